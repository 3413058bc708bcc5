// Stand-in for Minecraft's SkeletonModel: the biped model the renderers draw with.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

public class SkeletonModel<T extends MobEntity & IRangedAttackMob> extends BipedModel<T> {
    public SkeletonModel() {
        super(0.0F);
    }
}
