// Stand-in for Minecraft's BlockRayTraceResult: the block a ray trace hit.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(Type type, BlockPos pos) {
        super(type);
        this.pos = pos;
    }

    public BlockPos func_216350_a() {
        return pos;
    }
}
