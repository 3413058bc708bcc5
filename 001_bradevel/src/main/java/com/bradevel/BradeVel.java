package com.bradevel;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One mod instance; the constructor below wires registration and event handlers onto the mod and
 * Forge buses.
 */
@Mod(BradeVel.MODID)
public class BradeVel {
	/**
	 * Also the namespace of the registry names; the renderer's texture uses the literal
	 * "bradevel" and has to keep matching it.
	 */
	public static final String MODID = "bradevel";

	/** DeferredRegister */
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, MODID);
	// EntityType names
	private static String HORROR_NPC_NAME = "desruc";
	/**
	 * Static fields initialise top to bottom, so HORROR_NPC_NAME has to stay declared above this
	 * line: "desruc" + "u" gives "desrucu", while moving it below would give "nullu".
	 */
	private static String HORROR_NPC_NAME_D = HORROR_NPC_NAME + "u";

	// DeferredRegister
	public static final RegistryObject<EntityType<WorldControl>> HORROR_NPC = ENTITIES.register(HORROR_NPC_NAME,
            () -> EntityType.Builder.func_220322_a(WorldControl::new, EntityClassification.CREATURE)
            .func_220321_a(EntityType.field_200741_ag.func_220333_h(), EntityType.field_200741_ag.func_220344_i()) // size copied from a vanilla entity type
			.func_206830_a(new ResourceLocation(MODID, HORROR_NPC_NAME).toString()));

	/**
	 * Same WorldControl class and size as HORROR_NPC; only the registry name differs, so each type
	 * still needs its own renderer and attribute entry in setup.
	 */
	public static final RegistryObject<EntityType<WorldControl>> HORROR_NPC_D = ENTITIES.register(HORROR_NPC_NAME_D,
            () -> EntityType.Builder.func_220322_a(WorldControl::new, EntityClassification.CREATURE)
            .func_220321_a(EntityType.field_200741_ag.func_220333_h(), EntityType.field_200741_ag.func_220344_i()) // size copied from a vanilla entity type
			.func_206830_a(new ResourceLocation(MODID, HORROR_NPC_NAME_D).toString()));


	public BradeVel() {
		// Events
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		// Registry
		ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
		// Forge Events
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	
	private void setup(final FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(HORROR_NPC.get(), WorldControlScreening::new);
		RenderingRegistry.registerEntityRenderingHandler(HORROR_NPC_D.get(), WorldControlScreeningD::new);
		// The attribute puts are queued to run after the parallel common setup. Each call builds a
		// fresh map, so the two types never share one.
		DeferredWorkQueue.runLater(() -> {
			GlobalEntityTypeAttributes.put(HORROR_NPC.get(), WorldControl.setCustomAttributes().func_233813_a_());
		    GlobalEntityTypeAttributes.put(HORROR_NPC_D.get(), WorldControl.setCustomAttributes().func_233813_a_());
		});
	}


	@SubscribeEvent
	public void onXpChange(PlayerXpEvent.XpChange event){
		World myWorld = event.getEntity().func_130014_f_();
		if (myWorld.field_72995_K) return;
		// Each XP change spawns exactly one HORROR_NPC; the D type is never spawned from these
		// handlers.
		WorldControl mynpc = new WorldControl(HORROR_NPC.get(), event.getEntity().field_70170_p);
		Vector3d playerPos = event.getPlayer().func_213303_ch();
		// Candidate spot is 20 blocks along +Z at the same height: a player at (100, 64, -30)
		// gives (100, 64, -10).
		Vector3d monsterSpawnPos = new Vector3d(playerPos.field_72450_a, playerPos.field_72448_b, playerPos.field_72449_c + 20);
		if (myWorld.func_175623_d(new BlockPos(monsterSpawnPos))) { // air block
			mynpc.func_70107_b(monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b, monsterSpawnPos.field_72449_c);
			event.getEntity().func_130014_f_().func_217376_c(mynpc);
		} else { // spot is blocked, spawn 5 blocks higher
			// The raised spot is used without checking it: (100, 64, -10) becomes (100, 69, -10).
			Vector3d monsterSpawnPosFixed = new Vector3d(monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b+5, monsterSpawnPos.field_72449_c);          
			mynpc.func_70107_b(monsterSpawnPosFixed.field_72450_a, monsterSpawnPosFixed.field_72448_b, monsterSpawnPosFixed.field_72449_c);
			event.getEntity().func_130014_f_().func_217376_c(mynpc);
		}
	}


	@SubscribeEvent
    public void pickupItem(EntityItemPickupEvent event) {
		World myWorld = event.getEntity().func_130014_f_();
		if (myWorld.field_72995_K) return;
		// Same rule as onXpChange: every pickup spawns one NPC 20 blocks along +Z, or 5 higher if
		// that block is not air.
		WorldControl mynpc = new WorldControl(HORROR_NPC.get(), event.getEntity().field_70170_p); 
		Vector3d playerPos = event.getPlayer().func_213303_ch();
		Vector3d monsterSpawnPos = new Vector3d(playerPos.field_72450_a, playerPos.field_72448_b, playerPos.field_72449_c + 20);
		if (myWorld.func_175623_d(new BlockPos(monsterSpawnPos))) {
			mynpc.func_70107_b(monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b, monsterSpawnPos.field_72449_c);
			event.getEntity().func_130014_f_().func_217376_c(mynpc);
		} else {
			Vector3d monsterSpawnPosFixed = new Vector3d(monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b+5, monsterSpawnPos.field_72449_c);          
			mynpc.func_70107_b(monsterSpawnPosFixed.field_72450_a, monsterSpawnPosFixed.field_72448_b, monsterSpawnPosFixed.field_72449_c);
			event.getEntity().func_130014_f_().func_217376_c(mynpc);
		}
	}
}
