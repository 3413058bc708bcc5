// Stand-in for Minecraft's ZombifiedPiglinEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends MonsterEntity directly; Minecraft's extends ZombieEntity.
 */
public class ZombifiedPiglinEntity extends MonsterEntity {
    public ZombifiedPiglinEntity(EntityType<? extends ZombifiedPiglinEntity> type, World world) {
        super(type, world);
    }
}
