// Stand-in for Minecraft's MobEntity: goal selectors filled by func_184651_r at construction, and aggression.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    public boolean aggressive;

    public MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        // This stub registers goals in every world, whereas Minecraft does so only when the world
        // is non-null and server-side.
        func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return new AttributeModifierMap.MutableAttribute();
    }

    protected void func_184651_r() {
    }

    public boolean func_213398_dR() {
        return aggressive;
    }
}
