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
public class WorldControl extends MonsterEntity{
	/**
	 * Excludes every WorldControl, so NPCs of either type never pick each other as targets.
	 */
	public static final Predicate<LivingEntity> TARGET_NOT_OURSELVES = (ent) -> !(ent instanceof WorldControl);

	public WorldControl(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}
  
    /**
     * Returns a new builder on each call; callers build it once per entity type.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
      return MobEntity.func_233666_p_()
            .func_233815_a_(Attributes.field_233818_a_, 14.0D) // max health
            .func_233815_a_(Attributes.field_233821_d_, 0.18D) // speed
            .func_233815_a_(Attributes.field_233823_f_, 10.65D) // attack damage
            .func_233815_a_(Attributes.field_233819_b_, 38D); // follow range
    }
    /**
     * Lower priority numbers win, so the look goals at 8 only run when nothing else is active.
     */
    @Override
	protected void func_184651_r() { // AI Functions
		// fallback AI for looking around
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F)); // vanilla
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this)); // vanilla
		this.applyEntityAI();
	}
	@Override
	public int func_82143_as() {
		return 9000;
	}
    @Override
    protected int func_225508_e_(float distance, float damageMultiplier) { 
    	// The incoming multiplier is always discarded and replaced here.
    	damageMultiplier = 0.0001F; // 1/10000
        return super.func_225508_e_(distance, damageMultiplier);
    }
	
	protected void applyEntityAI() {
	    // Melee at 2 outranks wandering at 7.
	    this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
	    this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D)); // Wander

	    // Hurt-by retaliation comes first, then players, then any other living entity.
	    this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
	    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	    // This also matches players, but the priority 2 goal claims them first.
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, TARGET_NOT_OURSELVES));
	   }

	 @Override
	 protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { // Hurt
		 return SoundEvents.field_187946_ht;
	 }

	 @Override
	 protected SoundEvent func_184615_bR() { // Death
		 return SoundEvents.field_187946_ht;
	 }

	 protected SoundEvent getStepSound() {
	    return SoundEvents.field_187946_ht;
	 }
	 @Override
	 protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) { // Drop call
		 super.func_213333_a(source, looting, recentlyHitIn);

	 }
}
