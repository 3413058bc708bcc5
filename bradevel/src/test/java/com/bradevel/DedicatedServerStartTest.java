/*
 * Loads the mod as a dedicated server would and checks that setup registers no renderers while
 * both entity types still get their attributes.
 */
package com.bradevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import host.ForgeHost;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DedicatedServerStartTest {
    @Test
    public void aDedicatedServerGetsTheAttributesButNoRenderers() throws Exception {
        // Set before loading, because setup reads this value when deciding whether to register
        // renderers.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ForgeHost.load(BradeVel.class.getName());

        assertTrue(RenderingRegistry.FACTORIES.isEmpty());
        // 14.5 is healthChange 14 plus 0.5 from setCustomAttributes, built fresh for each type.
        assertEquals(14.5, GlobalEntityTypeAttributes.MAPS.get(BradeVel.HORROR_NPC.get()).getValue(Attributes.field_233818_a_), 0);
        assertEquals(14.5, GlobalEntityTypeAttributes.MAPS.get(BradeVel.HORROR_NPC_D.get()).getValue(Attributes.field_233818_a_), 0);
    }
}
