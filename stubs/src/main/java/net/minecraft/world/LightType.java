// Stand-in for Minecraft's LightType.
package net.minecraft.world;

public enum LightType {
    SKY
}
