// Stand-in for Forge's registry: entries kept under their names.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
}
