/*
 * Checks that loading the mod through ForgeHost registers its two entity types and everything
 * attached to them. HORROR_NPC must first be unreadable. After loading, the registry keys and
 * their order are checked, and checkType compares each type's classification, size, renderer
 * texture, texture file and four attribute values. The packaged mods.toml and pack.mcmeta are
 * checked last.
 */
package com.bradevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Test;

import host.ForgeHost;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class StartTest {
    @Test
    public void loadingRegistersBothTypesWithRenderersAndAttributes() throws Exception {
        // Reading the type before ForgeHost.load must throw NullPointerException; if get()
        // returns, the test fails with the message below.
        try {
            BradeVel.HORROR_NPC.get();
            fail("the entity type answered before the registry event");
        } catch (NullPointerException expected) {
        }
        ForgeHost.load(BradeVel.class.getName());

        // Both sides are lists, so order counts: desruc must come before desrucu, and no third key
        // may appear.
        assertEquals(Arrays.asList(new ResourceLocation("bradevel", "desruc"), new ResourceLocation("bradevel", "desrucu")),
                new ArrayList<>(ForgeRegistries.ENTITIES.entries.keySet()));
        checkType(BradeVel.HORROR_NPC.get(), "action.png");
        checkType(BradeVel.HORROR_NPC_D.get(), "actionnewer.png");
        try (Scanner mods = new Scanner(StartTest.class.getResourceAsStream("/META-INF/mods.toml"), "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            assertTrue(mods.useDelimiter("\\A").next().contains("modId=\"bradevel\""));
        }
        assertNotNull(StartTest.class.getResource("/pack.mcmeta"));
    }

    @SuppressWarnings("unchecked")
    private static void checkType(EntityType<WorldControl> type, String texture) {
        assertEquals(EntityClassification.CREATURE, type.classification);
        // The size is compared with delta 0, so the mod's width and height must equal
        // field_200741_ag's exactly.
        assertEquals(EntityType.field_200741_ag.func_220333_h(), type.func_220333_h(), 0);
        assertEquals(EntityType.field_200741_ag.func_220344_i(), type.func_220344_i(), 0);
        WorldControl npc = type.create(new World(DimensionType.OVERWORLD, false));

        MobRenderer<WorldControl, ?> renderer = (MobRenderer<WorldControl, ?>) RenderingRegistry.FACTORIES.get(type).apply(new EntityRendererManager());
        // ResourceLocation prints as namespace:path, so for action.png the expected text is
        // bradevel:textures/entity/screening/action.png.
        assertEquals("bradevel:textures/entity/screening/" + texture, renderer.func_110775_a(npc).toString());
        assertNotNull(StartTest.class.getResource("/assets/bradevel/textures/entity/screening/" + texture));

        AttributeModifierMap attributes = GlobalEntityTypeAttributes.MAPS.get(type);
        // getValue returns a Double that is unboxed here, so an attribute the mod never set fails
        // with a NullPointerException rather than an assertion message.
        assertEquals(14.5, attributes.getValue(Attributes.field_233818_a_), 0);
        assertEquals(0.18, attributes.getValue(Attributes.field_233821_d_), 0);
        assertEquals(9.5, attributes.getValue(Attributes.field_233823_f_), 0);
        assertEquals(38, attributes.getValue(Attributes.field_233819_b_), 0);
    }
}
