// Stand-in for Minecraft's Attribute: one property of a living entity.
package net.minecraft.entity.ai.attributes;

public class Attribute {
}
