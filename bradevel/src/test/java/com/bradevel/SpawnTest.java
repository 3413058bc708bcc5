/*
 * Posts Forge events to the mod's handlers against small test worlds, then checks where the entity
 * lands and how the player's timer is reset. Every player stands at (100, 64, -30), so candidates
 * lie at z -10 or -50, and GetGround turns a hit on block y into y + 1.25. One mod instance,
 * loaded once, serves all tests, so timerMap and the static time fields carry over between them.
 */
package com.bradevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import host.ForgeHost;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class SpawnTest {
    private static BradeVel mod;

    @BeforeClass
    public static void loadMod() throws Exception {
        mod = (BradeVel) ForgeHost.load(BradeVel.class.getName());
    }

    private static PlayerEntity player(World world) {
        PlayerEntity player = new PlayerEntity(world);
        player.func_70107_b(100, 64, -30);
        return player;
    }

    /**
     * Every spawn must be HORROR_NPC, since both SpawnNightmare overloads build that type and
     * never HORROR_NPC_D.
     */
    private static List<String> npcs(World world) {
        List<String> positions = new ArrayList<>();
        for (Entity npc : world.entities) {
            assertSame(BradeVel.HORROR_NPC.get(), npc.getType());
            positions.add(npc.func_213303_ch().toString());
        }
        return positions;
    }

    @Test
    public void xpChangeOnTheSurfaceUsesTheOverworldPattern() {
        World open = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        World blocked = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        blocked.fill(100, 64, -10, 100, 64, -10);
        World walled = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        walled.fill(100, 64, -10, 100, 69, -10);
        PlayerEntity loggedIn = player(open);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(loggedIn));
        // Login already stores currentTime + 80, so resetting to -1 is what lets the final
        // assertion show that the XP handler rewrote the timer.
        mod.timerMap.get(loggedIn.func_110124_au()).iStoredTime = -1;

        MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(loggedIn));
        MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player(blocked)));
        MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player(walled)));

        // Open: +Z at (100, 64, -10) is air and the ray hits block y 63, giving 64.25. Blocked: 5
        // up at y 69 is used and lands on the filled block, 65.25. Walled: both spots are filled,
        // so the fallback starts at y 78 and lands on the column top at y 69, 70.25.
        assertEquals(Collections.singletonList("(100.0, 64.25, -10.0)"), npcs(open));
        assertEquals(Collections.singletonList("(100.0, 65.25, -10.0)"), npcs(blocked));
        assertEquals(Collections.singletonList("(100.0, 70.25, -10.0)"), npcs(walled));
        assertEquals(80, mod.timerMap.get(loggedIn.func_110124_au()).iStoredTime);
    }

    @Test
    public void pickupWithoutSkyLightUsesTheUndergroundOrder() {
        World cave = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        cave.skyLight = 0;
        cave.fill(100, 64, -10, 100, 64, -10);
        World closed = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        closed.skyLight = 0;
        // The slab spans x 80 to 120 and z -50 to -10 at y 64, covering all four cardinal
        // candidates, so the underground order falls through to 5 up at +Z.
        closed.fill(80, 64, -50, 120, 64, -10);
        PlayerEntity loggedIn = player(cave);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(loggedIn));

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(loggedIn));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player(closed)));

        // With only +Z filled, -Z at z -50 is the next candidate in the underground order.
        assertEquals(Collections.singletonList("(100.0, 64.25, -50.0)"), npcs(cave));
        assertEquals(Collections.singletonList("(100.0, 65.25, -10.0)"), npcs(closed));
        // Without sky light the timer becomes currentTime + 40, replacing the 80 stored at login.
        assertEquals(40, mod.timerMap.get(loggedIn.func_110124_au()).iStoredTime);
    }

    @Test
    public void withoutSkyLightTheNetherAndEndSpawn20BlocksAlongZ() {
        for (DimensionType dimension : new DimensionType[] {DimensionType.NETHER, DimensionType.END}) {
            World world = ForgeHost.floorWorld(dimension, false);
            world.skyLight = 0;
            MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player(world)));
            assertEquals(1, world.entities.size());
            // NetherEndSpawnLogic tries -Z or +Z first at random, so either position passes.
            assertTrue(Arrays.asList("(100.0, 64.25, -50.0)", "(100.0, 64.25, -10.0)").contains(npcs(world).get(0)));
            // Both +Z and -Z blocked: 5 up at +Z, where the underground order would take -X.
            World blocked = ForgeHost.floorWorld(dimension, false);
            blocked.skyLight = 0;
            blocked.fill(100, 64, -50, 100, 64, -10);
            MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player(blocked)));
            assertEquals(Collections.singletonList("(100.0, 65.25, -10.0)"), npcs(blocked));
        }
    }

    @Test
    public void onlyFallDamageToAPlayerSpawns() {
        World surface = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        PlayerEntity faller = player(surface);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(faller));
        // As above, -1 makes the later assertion of 80 show that the fall-damage handler reset the
        // timer.
        mod.timerMap.get(faller.func_110124_au()).iStoredTime = -1;
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(faller, DamageSource.field_76379_h));
        assertEquals(Collections.singletonList("(100.0, 64.25, -10.0)"), npcs(surface));
        assertEquals(80, mod.timerMap.get(faller.func_110124_au()).iStoredTime);

        World nether = ForgeHost.floorWorld(DimensionType.NETHER, false);
        nether.skyLight = 0;
        // Outside the overworld a lack of sky light does not block the fall spawn; this player has
        // no timerMap entry, so no reset happens.
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player(nether), DamageSource.field_76379_h));
        assertEquals(1, nether.entities.size());

        // Nothing may spawn here: an overworld player without sky light, a fall source that is a
        // new object rather than the shared field_76379_h, and a fall on a non-player.
        World cave = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        cave.skyLight = 0;
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player(cave), DamageSource.field_76379_h));
        World other = ForgeHost.floorWorld(DimensionType.OVERWORLD, false);
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player(other), new DamageSource("fall")));
        WorldControl npc = BradeVel.HORROR_NPC.get().create(other);
        npc.func_70107_b(100, 64, -30);
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(npc, DamageSource.field_76379_h));
        assertEquals(0, cave.entities.size() + other.entities.size());
    }

    @Test
    public void aClientSideWorldGetsNothing() {
        World client = ForgeHost.floorWorld(DimensionType.OVERWORLD, true);
        // Each handler returns once the world's field_72995_K is set, before light is read, so
        // none of the three events adds an entity.
        MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player(client)));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player(client)));
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player(client), DamageSource.field_76379_h));
        assertEquals(0, client.entities.size());
    }
}
