// Stand-in for Minecraft's ModelRenderer: one part of a model, its pivot and its angles; this stand-in draws nothing.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;

    public ModelRenderer(EntityModel<?> model, int texOffX, int texOffY) {
    }

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
    }

    public void func_228307_a_(MatrixStack matrixStackIn) {
    }
}
