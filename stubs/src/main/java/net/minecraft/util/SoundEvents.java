// Stand-in for Minecraft's SoundEvents: the sound the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187946_ht = new SoundEvent();
}
