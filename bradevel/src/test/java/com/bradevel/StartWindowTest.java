/*
 * Checks that ordinary play events posted right after WorldEvent.Load spawn nothing: an XP change,
 * an item pickup and an attack on a player standing over the solid floor must leave the world with
 * no entities.
 */
package com.bradevel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import host.ForgeHost;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.world.WorldEvent;

public class StartWindowTest {
    @Test
    public void noSpawnsRightAfterAWorldLoads() throws Exception {
        ForgeHost.load(BradeVel.class.getName());
        World world = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        PlayerEntity player = new PlayerEntity(world);
        // The player stands at the centre that floorWorld leaves room around, so an empty world
        // cannot come from a missing floor.
        player.func_70107_b(100, 64, -30);

        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
        MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player));
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.field_76379_h));
        assertEquals(0, world.entities.size());
    }
}
