// Stand-in for Minecraft's IRangedAttackMob: a mob that attacks from afar.
package net.minecraft.entity;

public interface IRangedAttackMob {
}
