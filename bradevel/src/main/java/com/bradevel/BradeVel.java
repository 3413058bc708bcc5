package com.bradevel;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One mod instance; the constructor below wires registration and event handlers onto the mod and
 * Forge buses.
 */
@Mod("bradevel")
public class BradeVel {

    /**
     * Sky-light value taken to mean underground. Only an exact 0 counts, so any sky light at all
     * selects the surface spawn pattern.
     */
    final int PROBABLY_IN_CAVE = 0;
    /**
     * Static state is shared by every world and player. serverTickCounter counts only START
     * phases, so it rises once per server tick.
     */
    private static long serverTickCounter = 0;
    /**
     * Epoch seconds cached by onServerTick. It stays 0 until the first server tick, so a player
     * joining before then gets a stored time of 80, which is already in the past.
     */
    private static long currentTime = 0;
    /**
     * Epoch second before which attack, XP and pickup spawns stay silent. Per-player timed spawns
     * ignore it.
     */
    private static long cooldownTime = 0;

    /**
     * Also the namespace of the registry names; the renderer's texture uses the literal
     * "bradevel" and has to keep matching it.
     */
    public static final String MODID = "bradevel";
    private static final String HORROR_NPC_NAME = "desruc";
    /**
     * Static fields initialise top to bottom, so HORROR_NPC_NAME has to stay declared above this
     * line: "desruc" + "u" gives "desrucu", while moving it below would give "nullu".
     */
    private static String HORROR_NPC_NAME_D = HORROR_NPC_NAME + "u";

    /**
     * Keyed by player UUID, and only players with an entry get timed spawns. Entries live from
     * login to logout, so reconnecting restarts the 80 s delay.
     */
    Map<UUID, PlayerUtil> timerMap = new HashMap<>();

    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, MODID);
    /**
     * The supplier runs during the registry event ENTITIES is bound to, so HORROR_NPC.get() works
     * only after that event has fired.
     */
    public static final RegistryObject<EntityType<WorldControl>> HORROR_NPC = ENTITIES.register(HORROR_NPC_NAME, () ->
            EntityType.Builder.<WorldControl>func_220322_a(WorldControl::new, EntityClassification.CREATURE)
                    .func_220321_a(EntityType.field_200741_ag.func_220333_h(), EntityType.field_200741_ag.func_220344_i())
                    .func_206830_a(new ResourceLocation(MODID, HORROR_NPC_NAME).toString())
    );

    /**
     * Same WorldControl class and size as HORROR_NPC; only the registry name differs, so each type
     * still needs its own renderer and attribute entry in setup.
     */
    public static final RegistryObject<EntityType<WorldControl>> HORROR_NPC_D = ENTITIES.register(HORROR_NPC_NAME_D,
            () -> EntityType.Builder.func_220322_a(WorldControl::new, EntityClassification.CREATURE)
            .func_220321_a(EntityType.field_200741_ag.func_220333_h(), EntityType.field_200741_ag.func_220344_i()) // size copied from a vanilla entity type
            .func_206830_a(new ResourceLocation(MODID, HORROR_NPC_NAME_D).toString()));

    public BradeVel() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup); // Event bus for receiving Registry Events)
        // Must be bound to the mod bus here in the constructor, before registry events fire.
        // Otherwise the entity type is never registered.
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(this); // Register ourselves for server and other game events we are interested in
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        // Renderers are client classes, which a dedicated server doesn't have.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            RenderingRegistry.registerEntityRenderingHandler(HORROR_NPC.get(), WorldControlScreening::new);
            RenderingRegistry.registerEntityRenderingHandler(HORROR_NPC_D.get(), WorldControlScreeningD::new);
        }

        // register the custom attributes for the entities
        // The attribute puts are queued to run after the parallel common setup. Each call builds a
        // fresh map, so the two types never share one.
        DeferredWorkQueue.runLater(() -> {
            GlobalEntityTypeAttributes.put(HORROR_NPC.get(), WorldControl.setCustomAttributes().func_233813_a_());
            GlobalEntityTypeAttributes.put(HORROR_NPC_D.get(), WorldControl.setCustomAttributes().func_233813_a_());
        });
    }

    @SubscribeEvent
    public void worldLoading(WorldEvent.Load event)
    {
        // Set starting time
        cooldownTime = Instant.now().getEpochSecond() + 31;
    }

    // Purpose of this is to keep server ticks counted instead of generated world ticks
    // For real time elapsed
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Only one phase is counted, so the counter advances once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            return;
        }
        // Checked before the increment, so tick 0 refreshes the time at once. At 20 ticks per
        // second, currentTime lags real time by up to about a second.
        if (serverTickCounter % 20 == 0) {
            // refresh the cached time roughly once a second
            currentTime = Instant.now().getEpochSecond();
        }

        serverTickCounter++;
    }

    @SubscribeEvent
    public void onPlayerConnect(PlayerEvent.PlayerLoggedInEvent event)
    {
        PlayerUtil newUtil = new PlayerUtil();
        // The first timed spawn comes no sooner than 80 s after login.
        newUtil.iStoredTime = currentTime + 80;
        timerMap.put(event.getPlayer().func_110124_au(), newUtil);
    }

    @SubscribeEvent
    public void onPlayerDisconnect(PlayerEvent.PlayerLoggedOutEvent event)
    {
        timerMap.remove(event.getPlayer().func_110124_au());
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Acting only in END handles each player once per tick.
        if (event.phase == TickEvent.Phase.START) {
            return;
        }
        // Only do anything every 5 seconds, very arbitrary
        if (serverTickCounter % 100 != 0) {
            return;
        }

        // getting world object
        World myWorld = event.player.func_130014_f_();

        if(myWorld.field_72995_K) {
            return;
        }

        // Only act once the player's stored time has passed
        PlayerUtil result = timerMap.get(event.player.func_110124_au());
        if(result == null)
        {
            return;
        }
        // Strictly greater: a stored time T fires only once currentTime reaches T + 1.
        if(currentTime > result.iStoredTime)
        {
            Vector3d playerPos = event.player.func_213303_ch();
            int myLight = myWorld.func_226658_a_(LightType.SKY, new BlockPos(playerPos));

            if(myLight == PROBABLY_IN_CAVE)
            {
                // The timer is reset before spawning. Underground spawns repeat after 40 s and
                // surface spawns after 80 s.
                result.iStoredTime = currentTime + 40;
                if(IsInOverWorld(myWorld))
                {
                    // With no sky light, any dimension other than the overworld uses the
                    // Nether/End pattern. With sky light, every dimension uses
                    // OverworldSpawnLogic.
                    UndergroundSpawnLogic(myWorld, playerPos);
                }
                else
                {
                    NetherEndSpawnLogic(myWorld, playerPos);
                }
                return;
            }

            result.iStoredTime = currentTime + 80;
            OverworldSpawnLogic(myWorld, playerPos);
        }
    }

    @SubscribeEvent
    public void entityAttacked(LivingAttackEvent event) {

        // getting world object
        World myWorld = event.getEntity().func_130014_f_();

        if(myWorld.field_72995_K) {
            return;
        }

        // If the global cooldown is active, then nothing happens
        if(cooldownTime > Instant.now().getEpochSecond())
        {
            return;
        }

        // Object version of Entity (abstract class)
        LivingEntity attackedEnt = event.getEntityLiving();

        // If entity is not player, then do nothing
        if(!(attackedEnt instanceof PlayerEntity))
        {
            return;
        }

        // check damage source, if it is not falling damage, then do nothing
        DamageSource attackSource = event.getSource();
        // Identity comparison with the shared field_76379_h instance. Any other DamageSource
        // object is ignored, even one of the same kind.
        if(attackSource != DamageSource.field_76379_h)
        {
            return;
        }

        Vector3d playerPos = attackedEnt.func_213303_ch();
        int myLight = myWorld.func_226658_a_(LightType.SKY, new BlockPos(playerPos));

        // No sky light in the overworld: no mob spawns from fall damage
        if(myLight == PROBABLY_IN_CAVE && IsInOverWorld(myWorld))
        {
            // Returning here also leaves the player's timer untouched.
            return;
        }

        if(IsInOverWorld(myWorld)) {
            OverworldSpawnLogic(myWorld, playerPos);
        }
        else {
            NetherEndSpawnLogic(myWorld, playerPos);
        }
        // timed spawn resets
        PlayerUtil result = timerMap.get(attackedEnt.func_110124_au());
        if(result != null)
        {
            // Fall damage resets the timer to 80 s even when the Nether/End pattern was used.
            result.iStoredTime = currentTime + 80;
        }
    }

    @SubscribeEvent
    public void onXpChange(PlayerXpEvent.XpChange event)
    {

        // getting world object
        World myWorld = event.getEntity().func_130014_f_();

        if(myWorld.field_72995_K) {
            return;
        }

        // If the global cooldown is active, then nothing happens
        if(cooldownTime > Instant.now().getEpochSecond())
        {
            return;
        }

        Vector3d playerPos = event.getPlayer().func_213303_ch();
        int myLight = myWorld.func_226658_a_(LightType.SKY, new BlockPos(playerPos));

        // Player has no sky light, likely underground
        if(myLight == PROBABLY_IN_CAVE)
        {
            if(IsInOverWorld(myWorld))
            {
                UndergroundSpawnLogic(myWorld, playerPos);
            }
            else {
                NetherEndSpawnLogic(myWorld, playerPos);
            }
            // timed spawn resets
            PlayerUtil result = timerMap.get(event.getPlayer().func_110124_au());
            if(result != null)
            {
                result.iStoredTime = currentTime + 40;
            }
            return;
        }

        // Every XP change after the start window spawns one entity. Nothing here limits how often.
        OverworldSpawnLogic(myWorld, playerPos);
        // timed spawn resets
        PlayerUtil result = timerMap.get(event.getPlayer().func_110124_au());
        if(result != null)
        {
            result.iStoredTime = currentTime + 80;
        }
    }

    // Follows a pickup that happened. Attempts, which repeat every tick on a full inventory, spawn nothing.
    @SubscribeEvent
    public void pickupItem(PlayerEvent.ItemPickupEvent event)
    {

        // getting world object
        World myWorld = event.getEntity().func_130014_f_();

        if(myWorld.field_72995_K) {
            return;
        }

        if(cooldownTime > Instant.now().getEpochSecond())
        {
            return;
        }

        // get position of player
        Vector3d playerPos = event.getPlayer().func_213303_ch();

        // check whether the player gets any sky light
        int myLight = myWorld.func_226658_a_(LightType.SKY, new BlockPos(playerPos));
        if(myLight == PROBABLY_IN_CAVE)
        {
            if(IsInOverWorld(myWorld))
            {
                UndergroundSpawnLogic(myWorld, playerPos);
            }
            else
            {
                NetherEndSpawnLogic(myWorld, playerPos);
            }
            PlayerUtil result = timerMap.get(event.getPlayer().func_110124_au());
            if(result != null)
            {
                result.iStoredTime = currentTime + 40;
            }
            return;
        }
        // As with XP, every pickup after the start window spawns one entity.
        OverworldSpawnLogic(myWorld, playerPos);
        PlayerUtil result = timerMap.get(event.getPlayer().func_110124_au());
        if(result != null)
        {
            result.iStoredTime = currentTime + 80;
        }
    }

    /**
     * Candidates lie 20 blocks away at the player's height in the order +Z, -Z, -X, +X, then 5 up
     * at +Z. The first whose block is air wins. Only that one block is tested, not the space above
     * it.
     */
    private void UndergroundSpawnLogic(World myWorld, Vector3d playerPos)
    {
        //cardinal direction occlusion checks for different spawn positions
        if (CheckIfInsideAir(myWorld, playerPos.field_72450_a, playerPos.field_72448_b, playerPos.field_72449_c + 20))
        {
            SpawnNightmare(myWorld, playerPos.field_72450_a, playerPos.field_72448_b, playerPos.field_72449_c + 20);
            return;
        }
        if (CheckIfInsideAir(myWorld, playerPos.field_72450_a, playerPos.field_72448_b, playerPos.field_72449_c - 20))
        {
            SpawnNightmare(myWorld, playerPos.field_72450_a, playerPos.field_72448_b,playerPos.field_72449_c - 20);
            return;
        }
        if (CheckIfInsideAir(myWorld, playerPos.field_72450_a - 20, playerPos.field_72448_b, playerPos.field_72449_c))
        {
            SpawnNightmare(myWorld, playerPos.field_72450_a - 20, playerPos.field_72448_b, playerPos.field_72449_c);
            return;
        }
        if (CheckIfInsideAir(myWorld, playerPos.field_72450_a + 20, playerPos.field_72448_b, playerPos.field_72449_c))
        {
            SpawnNightmare(myWorld, playerPos.field_72450_a + 20, playerPos.field_72448_b, playerPos.field_72449_c);
            return;
        }

        //5 blocks up
        if (CheckIfInsideAir(myWorld, playerPos.field_72450_a, playerPos.field_72448_b + 5, playerPos.field_72449_c + 20))
        {
            SpawnNightmare(myWorld, playerPos.field_72450_a, playerPos.field_72448_b + 5, playerPos.field_72449_c + 20);
            return;
        }

        // Default fallback logic spawns entity at default height
        SpawnNightmare(myWorld, playerPos.field_72450_a, playerPos.field_72448_b, playerPos.field_72449_c + 20);
    }

    /**
     * Only +Z is tried, at the same height and then 5 up. The fallback starts 14 up so GetGround
     * can drop it onto terrain that fills both tested spots.
     */
    private void OverworldSpawnLogic(World myWorld, Vector3d monsterSpawnPos)
    {
        //cardinal direction occlusion checks for different spawn positions
        if (CheckIfInsideAir(myWorld, monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b, monsterSpawnPos.field_72449_c + 20))
        {
            SpawnNightmare(myWorld, monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b, monsterSpawnPos.field_72449_c + 20);
            return;
        }

        //5 blocks up
        if (CheckIfInsideAir(myWorld, monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b + 5, monsterSpawnPos.field_72449_c + 20))
        {
            SpawnNightmare(myWorld, monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b + 5, monsterSpawnPos.field_72449_c + 20);
            return;
        }

        // Default fallback logic spawns entity 14 high from player's position
        SpawnNightmare(myWorld, monsterSpawnPos.field_72450_a, monsterSpawnPos.field_72448_b + 14, monsterSpawnPos.field_72449_c + 20);
    }

    private void NetherEndSpawnLogic(World myWorld, Vector3d spawnPos)
    {
        // The upper bound of nextInt is exclusive, so this yields 1 or 2 with equal odds. A 1
        // tries -Z first and a 2 tries +Z. Both fallbacks use +Z.
        int randomNum = ThreadLocalRandom.current().nextInt(1, 2 + 1);

        // Randomly chooses which direction the entity will spawn at 20 blocks radius, first
        if(randomNum == 1)
        {
            if (CheckIfInsideAir(myWorld, spawnPos.field_72450_a, spawnPos.field_72448_b, spawnPos.field_72449_c - 20)) {
                SpawnNightmare(myWorld, spawnPos.field_72450_a, spawnPos.field_72448_b, spawnPos.field_72449_c - 20);
                return;
            }
        }
        else
        {
            if (CheckIfInsideAir(myWorld, spawnPos.field_72450_a, spawnPos.field_72448_b, spawnPos.field_72449_c + 20)) {
                SpawnNightmare(myWorld, spawnPos.field_72450_a, spawnPos.field_72448_b, spawnPos.field_72449_c + 20);
                return;
            }
        }
        //5 blocks up
        if (CheckIfInsideAir(myWorld, spawnPos.field_72450_a, spawnPos.field_72448_b + 5, spawnPos.field_72449_c + 20))
        {
            SpawnNightmare(myWorld, spawnPos.field_72450_a, spawnPos.field_72448_b + 5, spawnPos.field_72449_c + 20);
            return;
        }

        // Default fallback logic spawns entity 14 high from player's position
        SpawnNightmare(myWorld, spawnPos.field_72450_a, spawnPos.field_72448_b + 14, spawnPos.field_72449_c + 20);
    }

    // Find the ground up to 16 blocks below the given position
    private Vector3d GetGround(World myWorld, Vector3d spawnPos) {
        // Casts straight down at most 16 blocks. COLLIDER with FluidMode.ANY means a liquid
        // surface also counts as ground.
        Vector3d end = new Vector3d(spawnPos.field_72450_a, spawnPos.field_72448_b - 16, spawnPos.field_72449_c);
        BlockRayTraceResult result = myWorld.func_217299_a(new RayTraceContext(spawnPos, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.ANY, null));
        // On a miss the start point is returned unchanged, so the entity can be placed in mid-air.
        if (result.func_216346_c() == RayTraceResult.Type.MISS) {
            return spawnPos;
        }

        BlockPos resultBlock = result.func_216350_a();
        // x and z are the block's corner, not its centre, and y is 1.25 above the block. A hit on
        // block (10, 63, -4) gives (10.0, 64.25, -4.0).
        return new Vector3d(resultBlock.func_177958_n(), resultBlock.func_177956_o() + 1.25, resultBlock.func_177952_p());
    }

    // Simple overworld detection checks, may not work if world uses custom world types (mods)
    private boolean IsInOverWorld(World myWorld)
    {
        if(!myWorld.func_230315_m_().func_241511_k_() && !myWorld.func_230315_m_().func_236046_h_()) {
            return true;
        }
        return false;
    }

    private boolean CheckIfInsideAir(World myWorld, Vector3d pos)
    {
        // BlockPos floors each coordinate, so x = -0.5 tests block -1.
        if(myWorld.func_175623_d(new BlockPos(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c)))
        {
            return true;
        }

        return false;
    }

    private boolean CheckIfInsideAir(World myWorld, double x, double y, double z)
    {
        if(myWorld.func_175623_d(new BlockPos(x, y, z)))
        {
            return true;
        }

        return false;
    }

    private void SpawnNightmare(World myWorld, Vector3d spawnPos) {
        spawnPos = GetGround(myWorld, spawnPos);

        // Every call adds a new entity. Nothing caps how many exist.
        WorldControl mynpc = new WorldControl(HORROR_NPC.get(), myWorld);
        // angry npc
        mynpc.func_70107_b(spawnPos.field_72450_a, spawnPos.field_72448_b, spawnPos.field_72449_c);
        myWorld.func_217376_c(mynpc);
    }

    private void SpawnNightmare(World myWorld, double x, double y, double z) {
        Vector3d spawnPos = GetGround(myWorld, new Vector3d(x, y, z));

        WorldControl mynpc = new WorldControl(HORROR_NPC.get(), myWorld);
        // angry npc
        mynpc.func_70107_b(spawnPos.field_72450_a, spawnPos.field_72448_b, spawnPos.field_72449_c);
        myWorld.func_217376_c(mynpc);
    }
}
