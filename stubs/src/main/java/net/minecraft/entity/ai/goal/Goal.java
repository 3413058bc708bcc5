// Stand-in for Minecraft's Goal: one behaviour of a mob; this stand-in runs none.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
