// Stand-in for Minecraft's GlobalEntityTypeAttributes: each living entity type's attribute map.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
    public static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        MAPS.put(type, map);
    }
}
