// Stand-in for Minecraft's BowItem.
package net.minecraft.item;

public class BowItem extends Item {
}
