/*
 * Renders WorldControl mobs on the client by drawing each one with the skeleton model and a single
 * fixed texture from the bradevel namespace.
 */
package com.bradevel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.util.ResourceLocation;

public class WorldControlScreening extends MobRenderer<WorldControl, EntityModel<WorldControl>> {
   protected static final ResourceLocation TEXTURE = new ResourceLocation("bradevel", "textures/entity/screening/action.png");

   public WorldControlScreening(EntityRendererManager renderManagerIn) {
      // The third argument sets the shadow size under the mob, 0.7F here.
      super(renderManagerIn, new SkeletonModel(), 0.7F);
   }

   @Override
   public ResourceLocation func_110775_a(WorldControl entity) {
      // Every WorldControl gets this same texture, whatever state the entity is in.
      return TEXTURE;
   }
}
