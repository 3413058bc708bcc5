// Stand-in for Minecraft's ModelHelper: the arm bobbing; this stand-in leaves the arms as they are.
package net.minecraft.client.renderer.model;

public class ModelHelper {
    public static void func_239101_a_(ModelRenderer rightArm, ModelRenderer leftArm, float ageInTicks) {
    }
}
