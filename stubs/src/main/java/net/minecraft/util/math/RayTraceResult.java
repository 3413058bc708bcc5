// Stand-in for Minecraft's RayTraceResult: whether a ray trace hit anything.
package net.minecraft.util.math;

public class RayTraceResult {
    private final Type type;

    public RayTraceResult(Type type) {
        this.type = type;
    }

    public Type func_216346_c() {
        return type;
    }

    public enum Type {
        MISS, BLOCK
    }
}
