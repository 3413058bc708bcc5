// Stand-in for Minecraft's EntityRendererManager, handed to every renderer.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
