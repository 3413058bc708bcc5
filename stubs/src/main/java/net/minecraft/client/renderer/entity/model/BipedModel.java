// Stand-in for Minecraft's BipedModel: arms and legs, and the pose of each arm.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public ModelRenderer field_178723_h = new ModelRenderer(this, 40, 16);
    public ModelRenderer field_178724_i = new ModelRenderer(this, 40, 16);
    public ModelRenderer field_178721_j = new ModelRenderer(this, 0, 16);
    public ModelRenderer field_178722_k = new ModelRenderer(this, 0, 16);
    public ArmPose field_187075_l = ArmPose.EMPTY;
    public ArmPose field_187076_m = ArmPose.EMPTY;

    /**
     * The modelSize argument is ignored here, whereas Minecraft's BipedModel inflates each box by
     * it.
     */
    public BipedModel(float modelSize) {
        field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
    }

    protected ModelRenderer func_187074_a(HandSide side) {
        return side == HandSide.LEFT ? field_178724_i : field_178723_h;
    }

    public enum ArmPose {
        EMPTY, BOW_AND_ARROW
    }
}
