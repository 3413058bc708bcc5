package com.bradevel;

import java.util.function.Predicate;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * Shared entity class for both registered types; it takes any MonsterEntity type for that reason.
 */
public class WorldControl extends MonsterEntity {
    /**
     * Excludes every WorldControl, so these entities never pick each other from the priority 3
     * target goal.
     */
    public static final Predicate<LivingEntity> TARGET_NOT_OURSELVES = T -> !(T instanceof WorldControl);

    // Default Constructor
    public WorldControl(EntityType<? extends MonsterEntity> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Returns a new builder on each call; callers build it once per entity type.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // The first attribute ends up at 14 + 0.5 = 14.5.
        int healthChange = 14;

        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, healthChange + 0.5)
                .func_233815_a_(Attributes.field_233821_d_, 0.18)
                .func_233815_a_(Attributes.field_233823_f_, 9.5)
                .func_233815_a_(Attributes.field_233819_b_, 38);
    }

    /**
     * Lower priority numbers win, so the look goals at 8 only run when nothing else is active.
     */
    protected void func_184651_r() {
        // Both look goals share priority 8, so they rank below the attack and wander goals added
        // by applyEntityAI.
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        applyEntityAI();
    }

    public int func_82143_as() {
        return 9000;
    }

    @Override
    protected int func_225508_e_(float distance, float damageMultiplier) {
        // this just sets fall damage modifier
        // The incoming multiplier is always discarded and replaced here.
        damageMultiplier = 0.0001f;
        return super.func_225508_e_(distance, damageMultiplier);
    }
    protected void applyEntityAI() {
        // entity ai that makes it able to attack you
        // Melee attack ability
        // Melee at 2 outranks wandering at 7.
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));

        // nightmare's natural ability to wander around
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));

        // fight back when hurt
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(ZombifiedPiglinEntity.class));

        // Lower numbers run first. Retaliation (1) outranks targeting players (2), which outranks
        // any other living entity (3).
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        // attack any living entity except other nightmares
        // This also matches players, but the priority 2 goal claims them first.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, TARGET_NOT_OURSELVES));
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // needs to return a SoundEvent to allow it to have hurt sounds
        return SoundEvents.field_187946_ht;
    }

    protected SoundEvent func_184615_bR() {
        // needs to return a SoundEvent to allow it to have death sounds
        return SoundEvents.field_187946_ht;
    }

    protected SoundEvent getStepSound() {
        // step sound
        return SoundEvents.field_187946_ht;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        // used to drop items on death
        super.func_213333_a(source, looting, recentlyHitIn);
    }
}
