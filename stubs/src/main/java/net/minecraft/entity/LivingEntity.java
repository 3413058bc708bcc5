// Stand-in for Minecraft's LivingEntity: held items, main hand, fall damage and drops.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    public HandSide primaryHand = HandSide.RIGHT;
    public final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);

    public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }

    public ItemStack func_184586_b(Hand hand) {
        return heldItems.getOrDefault(hand, new ItemStack(null));
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(Hand.MAIN_HAND);
    }

    public HandSide func_184591_cq() {
        return primaryHand;
    }

    /** Damage from a fall: what is left of the distance past 3 blocks, times the multiplier, rounded up. */
    protected int func_225508_e_(float distance, float damageMultiplier) {
        return (int) Math.ceil((distance - 3.0F) * damageMultiplier);
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
    }
}
