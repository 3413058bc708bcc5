// Stand-in for Minecraft with Forge, the host that loads a mod: a short example of what it does for the mod
// named on its command line, with one overworld and one player.
package host;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHost {
    /** Loads a mod as Forge does: creates it, fills the registries, runs common setup and then the queued work. */
    public static Object load(String modClass) throws ReflectiveOperationException {
        Object mod = Class.forName(modClass).getConstructor().newInstance();
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // One untyped RegistryEvent.Register is posted here, whereas Forge posts a separate
        // Register event for each registry, typed by the kind of entry it holds.
        modBus.post(new RegistryEvent.Register());
        // load never posts FMLClientSetupEvent, which Forge posts on a client after common setup.
        modBus.post(new FMLCommonSetupEvent());
        DeferredWorkQueue.runQueued();
        return mod;
    }

    /** A world whose floor is solid at y = 63 from x 60 to 140 and z -70 to 10, room for every spawn around (100, 64, -30). */
    public static World floorWorld(DimensionType dimension, boolean clientSide) {
        World world = new World(dimension, clientSide);
        world.fill(60, 63, -70, 140, 63, 10);
        return world;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws ReflectiveOperationException {
        load(args[0]);
        World overworld = floorWorld(DimensionType.OVERWORLD, false);
        for (Map.Entry<ResourceLocation, EntityType<?>> entry : ForgeRegistries.ENTITIES.entries.entrySet()) {
            MobEntity entity = (MobEntity) entry.getValue().create(overworld);
            MobRenderer renderer = RenderingRegistry.FACTORIES.get(entry.getValue()).apply(new EntityRendererManager());
            ResourceLocation texture = renderer.func_110775_a(entity);
            boolean found = ForgeHost.class.getResource("/assets/" + texture.namespace + "/" + texture.path) != null;
            AttributeModifierMap attributes = GlobalEntityTypeAttributes.MAPS.get(entry.getValue());
            System.out.println("entity type " + entry.getKey() + ": texture " + texture + (found ? " (found)" : " (missing)")
                    + ", max health " + attributes.getValue(Attributes.field_233818_a_)
                    + ", speed " + attributes.getValue(Attributes.field_233821_d_)
                    + ", attack damage " + attributes.getValue(Attributes.field_233823_f_)
                    + ", follow range " + attributes.getValue(Attributes.field_233819_b_));
        }
        for (Map.Entry<ResourceLocation, EntityType<?>> entry : ForgeRegistries.ENTITIES.entries.entrySet()) {
            System.out.println("summoned one entity of type " + nameOf(entry.getValue().create(overworld)));
        }

        PlayerEntity player = new PlayerEntity(overworld);
        player.func_70107_b(100, 64, -30);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player));
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.field_76379_h));
        for (Entity npc : overworld.entities) {
            System.out.println("NPC " + nameOf(npc) + " at " + npc.func_213303_ch());
        }
    }

    private static ResourceLocation nameOf(Entity entity) {
        for (Map.Entry<ResourceLocation, EntityType<?>> entry : ForgeRegistries.ENTITIES.entries.entrySet()) {
            if (entry.getValue() == entity.getType()) {
                return entry.getKey();
            }
        }
        return null;
    }
}
