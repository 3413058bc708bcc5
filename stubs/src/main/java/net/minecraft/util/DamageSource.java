// Stand-in for Minecraft's DamageSource: field_76379_h is the one shared instance for falls.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall");

    public DamageSource(String type) {
    }
}
