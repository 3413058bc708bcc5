// Stand-in for Forge's EntityItemPickupEvent: a player picks up an item.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class EntityItemPickupEvent extends PlayerEvent {
    public EntityItemPickupEvent(PlayerEntity player) {
        super(player);
    }
}
