// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest entity of a class that the predicate accepts.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public final Class<T> targetClass;
    public final Predicate<LivingEntity> targetPredicate;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        // The target chance passed here is 0, whereas Minecraft's three-argument constructor
        // passes 10.
        this(mob, targetClass, 0, checkSight, false, null);
    }

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> targetPredicate) {
        this.targetClass = targetClass;
        this.targetPredicate = targetPredicate;
    }
}
