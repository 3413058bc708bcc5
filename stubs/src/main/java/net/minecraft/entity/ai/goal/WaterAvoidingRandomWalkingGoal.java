// Stand-in for Minecraft's WaterAvoidingRandomWalkingGoal: wandering on land.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
    public WaterAvoidingRandomWalkingGoal(MobEntity mob, double speed) {
    }
}
