// Stand-in for Minecraft's HurtByTargetGoal: targets the attacker and calls the given types for help.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
    public Class<?>[] helpers = new Class<?>[0];

    public HurtByTargetGoal(MobEntity mob, Class<?>... excludedReinforcementTypes) {
    }

    public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
        this.helpers = helpers;
        return this;
    }
}
