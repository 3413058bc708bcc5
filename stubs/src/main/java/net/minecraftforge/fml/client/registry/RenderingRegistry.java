// Stand-in for Forge's RenderingRegistry: keeps each entity type's renderer factory.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;

public class RenderingRegistry {
    public static final Map<EntityType<?>, Function<EntityRendererManager, ? extends MobRenderer<?, ?>>> FACTORIES = new HashMap<>();

    /**
     * Only mob types and MobRenderer factories are taken here, while Forge takes any entity type
     * with an IRenderFactory.
     */
    public static <T extends MobEntity> void registerEntityRenderingHandler(EntityType<T> type, Function<EntityRendererManager, ? extends MobRenderer<T, ?>> factory) {
        FACTORIES.put(type, factory);
    }
}
