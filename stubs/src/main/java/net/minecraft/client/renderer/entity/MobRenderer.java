// Stand-in for Minecraft's MobRenderer: a mob's model, shadow and texture; this stand-in draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> {
    public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
    }

    public abstract ResourceLocation func_110775_a(T entity);
}
