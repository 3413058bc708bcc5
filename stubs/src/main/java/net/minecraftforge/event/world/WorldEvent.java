// Stand-in for Forge's WorldEvent: Load is posted when a world loads.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
    public static class Load extends WorldEvent {
    }
}
