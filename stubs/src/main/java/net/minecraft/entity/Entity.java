// Stand-in for Minecraft's Entity: type, world, position and UUID.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    private final EntityType<?> type;
    private final World world;
    private final UUID uuid = UUID.randomUUID();
    private Vector3d position = new Vector3d(0, 0, 0);

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.world = world;
    }

    public EntityType<?> getType() {
        return type;
    }

    public World func_130014_f_() {
        return world;
    }

    public Vector3d func_213303_ch() {
        return position;
    }

    /**
     * Only the position is stored here; Minecraft's setPosition also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        position = new Vector3d(x, y, z);
    }

    public UUID func_110124_au() {
        return uuid;
    }
}
