/*
 * Checks the timed spawn: server ticks count toward a due time, and a player's END tick triggers
 * the spawn. One player stays logged in while a second logs in and out, and exactly one entity
 * must appear, 20 blocks along z from the player.
 */
package com.bradevel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import host.ForgeHost;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class TimedSpawnTest {
    /**
     * Each server tick is a START event followed by an END event, the order a running server posts
     * them in.
     */
    private static void serverTicks(int count) {
        for (int i = 0; i < count; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.END));
        }
    }

    @Test
    public void aPlayerDueSinceLoginGetsOneSpawnOnThe100thServerTick() throws Exception {
        ForgeHost.load(BradeVel.class.getName());
        World world = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        PlayerEntity player = new PlayerEntity(world);
        player.func_70107_b(100, 64, -30);
        PlayerEntity leaver = new PlayerEntity(world);
        leaver.func_70107_b(100, 64, -30);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(leaver));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(leaver));

        // After 99 ticks the player is one short, so the END player tick on the next line must
        // spawn nothing; the START tick after the 100th must not spawn either.
        serverTicks(99);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.END, player));
        serverTicks(1);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.START, player));
        assertEquals(0, world.entities.size());

        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.END, player));
        // The leaver has logged out, so its tick spawns nothing, and the player's second END tick
        // within the same server tick adds no second entity.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.END, leaver));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.END, player));
        assertEquals(1, world.entities.size());
        assertEquals("(100.0, 64.25, -10.0)", world.entities.get(0).func_213303_ch().toString());
    }
}
