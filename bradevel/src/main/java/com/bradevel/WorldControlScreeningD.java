/*
 * Renders WorldControl mobs on the client, using the skeleton model's shape and a single fixed
 * texture.
 */
package com.bradevel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.util.ResourceLocation;

public class WorldControlScreeningD extends MobRenderer<WorldControl, EntityModel<WorldControl>>
{
	/**
	 * Resolves to assets/bradevel/textures/entity/screening/actionnewer.png, so the file must
	 * exist at that path.
	 */
	protected static final ResourceLocation TEXTURE = new ResourceLocation("bradevel", "textures/entity/screening/actionnewer.png");

	public WorldControlScreeningD(EntityRendererManager renderManagerIn)
	{
		// 0.7F is the shadow size.
		super(renderManagerIn, new SkeletonModel(), 0.7F); // skeleton model
	}


	/**
	 * The entity argument is ignored, so every WorldControl shares one texture whatever its state.
	 */
	@Override
	public ResourceLocation func_110775_a(WorldControl entity) {
		return TEXTURE;
	}

}
