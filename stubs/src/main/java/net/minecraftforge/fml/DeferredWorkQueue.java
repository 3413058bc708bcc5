// Stand-in for Forge's DeferredWorkQueue: work queued during setup, run later by the host.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
    private static final List<Runnable> QUEUE = new ArrayList<>();

    public static void runLater(Runnable work) {
        QUEUE.add(work);
    }

    /** Called by the host once common setup is over. */
    public static void runQueued() {
        QUEUE.forEach(Runnable::run);
        QUEUE.clear();
    }
}
