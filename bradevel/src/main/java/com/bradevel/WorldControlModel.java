/*
 * Client-only biped model with thin limbs whose arm poses follow what the mob holds and whether it
 * is aggressive. The living-animation pass runs first each frame and picks a bow pose for the
 * matching arm. The rotation pass then starts from the default angles and, for an aggressive mob
 * without a bow, raises both arms forward with a swing. The hand translation shifts the chosen arm
 * only while a held item is positioned.
 */
package com.bradevel;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelHelper;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WorldControlModel<T extends MobEntity & IRangedAttackMob> extends BipedModel<T> {
    public WorldControlModel() {
        this(0.0F, false);
    }

    /**
     * modelSize inflates every box; passing true keeps the limbs BipedModel built.
     */
    public WorldControlModel(float modelSize, boolean keepDefaultLimbs) {
        super(modelSize);
        // replace the default limbs with thin ones
        if (!keepDefaultLimbs) {
            // Each limb is a 2x12x2 box: arms pivot at y=2, x=±5 and legs at y=12, x=±2, with
            // texture offsets 40,16 for arms and 0,16 for legs.
            this.field_178723_h = new ModelRenderer(this, 40, 16);
            this.field_178723_h.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            this.field_178724_i = new ModelRenderer(this, 40, 16);
            // Mirroring lets the left arm reuse the right arm's texture region, flipped.
            this.field_178724_i.field_78809_i = true;
            this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            this.field_178721_j = new ModelRenderer(this, 0, 16);
            this.field_178721_j.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
            this.field_178722_k = new ModelRenderer(this, 0, 16);
            this.field_178722_k.field_78809_i = true;
            this.field_178722_k.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
        }

    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // Both poses reset every frame, so a bow pose does not carry over once the mob stops
        // aiming.
        this.field_187076_m = BipedModel.ArmPose.EMPTY;
        this.field_187075_l = BipedModel.ArmPose.EMPTY;
        ItemStack itemstack = entityIn.func_184586_b(Hand.MAIN_HAND);
        // The pose goes to the arm matching the primary hand, so a left-handed aggressive mob with
        // a bow raises its left arm.
        if (itemstack.func_77973_b() instanceof BowItem && entityIn.func_213398_dR()) {
            if (entityIn.func_184591_cq() == HandSide.RIGHT) {
                this.field_187076_m = BipedModel.ArmPose.BOW_AND_ARROW;
            } else {
                this.field_187075_l = BipedModel.ArmPose.BOW_AND_ARROW;
            }
        }

        // The super call comes last so it sees the poses just chosen.
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs first so the overrides below replace the default arm angles.
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        ItemStack itemstack = entityIn.func_184614_ca();
        if (entityIn.func_213398_dR() && (itemstack.func_190926_b() || !(itemstack.func_77973_b() instanceof BowItem))) {
            // Both are sine curves of swing progress: at progress 0.5, f is 1 and f1 is sin(0.75π)
            // ≈ 0.71, so each arm's X rotation moves a further 1.2 − 0.28 = 0.92 radians.
            float f = MathHelper.func_76126_a(this.field_217112_c * (float)Math.PI);
            float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_217112_c) * (1.0F - this.field_217112_c)) * (float)Math.PI);
            this.field_178723_h.field_78808_h = 0.0F;
            this.field_178724_i.field_78808_h = 0.0F;
            // Arms start 0.1 apart in yaw and turn as f grows: at f = 1 the right arm's yaw is 0.5
            // and the left's −0.5.
            this.field_178723_h.field_78796_g = -(0.1F - f * 0.6F);
            this.field_178724_i.field_78796_g = 0.1F - f * 0.6F;
            // −π/2 about X points both arms straight forward before the swing offset.
            this.field_178723_h.field_78795_f = -(float)Math.PI / 2F;
            this.field_178724_i.field_78795_f = -(float)Math.PI / 2F;
            this.field_178723_h.field_78795_f -= f * 1.2F - f1 * 0.4F;
            this.field_178724_i.field_78795_f -= f * 1.2F - f1 * 0.4F;
            // Adds the idle sway driven by ageInTicks on top of the raised arms.
            ModelHelper.func_239101_a_(this.field_178723_h, this.field_178724_i, ageInTicks);
        }

    }

    public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
        // The pivot moves one unit in +x for the right arm and −x for the left, and is restored
        // afterwards so later renders see the original value.
        float f = sideIn == HandSide.RIGHT ? 1.0F : -1.0F;
        ModelRenderer modelrenderer = this.func_187074_a(sideIn);
        modelrenderer.field_78800_c += f;
        modelrenderer.func_228307_a_(matrixStackIn);
        modelrenderer.field_78800_c -= f;
    }
}
