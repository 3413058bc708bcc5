/*
 * Checks what a HORROR_NPC entity sets up at construction, namely its goals, targets and two
 * fall-related values, and how WorldControlModel poses the arms. The mod is loaded once for the
 * class, and both tests create entities in the shared plain WORLD. The helper goals turns a
 * selector into "priority ClassName" strings, so the expected lists check order as well as
 * content.
 */
package com.bradevel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import host.ForgeHost;
import net.minecraft.client.renderer.entity.model.BipedModel.ArmPose;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class WorldControlTest {
    private static final World WORLD = new World(DimensionType.OVERWORLD, false);

    @BeforeClass
    public static void loadMod() throws Exception {
        ForgeHost.load(BradeVel.class.getName());
    }

    private static List<Object> goals(GoalSelector selector) {
        List<Object> goals = new ArrayList<>();
        // GoalSelector keeps its goals in insertion order, so the strings come out in the order
        // the goals were added.
        for (Map.Entry<Goal, Integer> goal : selector.goals.entrySet()) {
            goals.add(goal.getValue() + " " + goal.getKey().getClass().getSimpleName());
        }
        return goals;
    }

    @Test
    public void goalsTargetsAndFalls() {
        WorldControl npc = BradeVel.HORROR_NPC.get().create(WORLD);
        assertEquals(Arrays.asList("8 LookAtGoal", "8 LookRandomlyGoal", "2 MeleeAttackGoal", "7 WaterAvoidingRandomWalkingGoal"), goals(npc.field_70714_bg));
        assertEquals(Arrays.asList("1 HurtByTargetGoal", "2 NearestAttackableTargetGoal", "3 NearestAttackableTargetGoal"), goals(npc.field_70715_bh));

        // The indexes below follow the target selector's insertion order: the hurt-by target, then
        // the player target, then the any-living target.
        List<Goal> targets = new ArrayList<>(npc.field_70715_bh.goals.keySet());
        assertArrayEquals(new Class<?>[] {ZombifiedPiglinEntity.class}, ((HurtByTargetGoal) targets.get(0)).helpers);
        assertEquals(PlayerEntity.class, ((NearestAttackableTargetGoal<?>) targets.get(1)).targetClass);
        NearestAttackableTargetGoal<?> anyLiving = (NearestAttackableTargetGoal<?>) targets.get(2);
        assertEquals(LivingEntity.class, anyLiving.targetClass);
        // The third goal accepts the whole LivingEntity class, but its predicate keeps a player
        // and rejects an entity of the HORROR_NPC_D type.
        assertTrue(anyLiving.targetPredicate.test(new PlayerEntity(WORLD)));
        assertFalse(anyLiving.targetPredicate.test(BradeVel.HORROR_NPC_D.get().create(WORLD)));

        assertEquals(9000, npc.func_82143_as());
        // 97 blocks past the first 3 at the multiplier that came in would be 97 damage.
        assertEquals(1, npc.func_225508_e_(100, 1.0F));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void modelPosesTheArms() {
        WorldControlModel model = new WorldControlModel();
        WorldControl npc = BradeVel.HORROR_NPC.get().create(WORLD);
        npc.aggressive = true;
        // The mob is aggressive and holds a bow in its main hand, and primaryHand starts as RIGHT.
        // So field_187076_m gets BOW_AND_ARROW and field_187075_l stays EMPTY.
        npc.heldItems.put(Hand.MAIN_HAND, new ItemStack(new BowItem()));
        model.func_212843_a_(npc, 0, 0, 0);
        assertEquals(Arrays.asList(ArmPose.BOW_AND_ARROW, ArmPose.EMPTY), Arrays.asList(model.field_187076_m, model.field_187075_l));
        npc.primaryHand = HandSide.LEFT;
        model.func_212843_a_(npc, 0, 0, 0);
        assertEquals(Arrays.asList(ArmPose.EMPTY, ArmPose.BOW_AND_ARROW), Arrays.asList(model.field_187076_m, model.field_187075_l));
        // The bow is still held, now on the left side, so the right arm's pitch stays 0.
        model.func_225597_a_(npc, 0, 0, 0, 0, 0);
        assertEquals(0, model.field_178723_h.field_78795_f, 0);

        npc.heldItems.clear();
        // A roll is set first to show that func_225597_a_ resets it to 0 on each call instead of
        // keeping the old value.
        model.field_178723_h.field_78808_h = 1;
        model.func_225597_a_(npc, 0, 0, 0, 0, 0);
        assertEquals(0, model.field_178723_h.field_78808_h, 0);
        // With empty hands and no swing, both arms are pitched to -π/2 as a float, and the yaws
        // are -0.1 and 0.1.
        assertArms(model, -1.5707964F, -0.1F);
        // field_217112_c is the swing progress; at 0.5 the pitch deepens to -2.488 and the right
        // yaw becomes 0.5.
        model.field_217112_c = 0.5F;
        model.func_225597_a_(npc, 0, 0, 0, 0, 0);
        assertArms(model, -2.488F, 0.5F);
    }

    /**
     * Both arms must share one pitch and have opposite yaws. Pitch is checked only to 1e-3 because
     * the expected -2.488 is rounded to three decimals.
     */
    private static void assertArms(WorldControlModel<?> model, float pitch, float rightYaw) {
        assertEquals(pitch, model.field_178723_h.field_78795_f, 1e-3);
        assertEquals(pitch, model.field_178724_i.field_78795_f, 1e-3);
        assertEquals(rightYaw, model.field_178723_h.field_78796_g, 1e-6);
        assertEquals(-rightYaw, model.field_178724_i.field_78796_g, 1e-6);
    }
}
