// Stand-in for Minecraft's Attributes: the attributes the mod sets.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute(); // max health
    public static final Attribute field_233819_b_ = new Attribute(); // follow range
    public static final Attribute field_233821_d_ = new Attribute(); // movement speed
    public static final Attribute field_233823_f_ = new Attribute(); // attack damage
}
