// Stand-in for Forge's PlayerXpEvent: XpChange is posted when a player's experience changes.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerXpEvent extends PlayerEvent {
    public PlayerXpEvent(PlayerEntity player) {
        super(player);
    }

    public static class XpChange extends PlayerXpEvent {
        public XpChange(PlayerEntity player) {
            super(player);
        }
    }
}
