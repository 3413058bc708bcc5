// Stand-in for Minecraft's EntityModel: the swing progress and the two pose hooks.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public float field_217112_c;

    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
