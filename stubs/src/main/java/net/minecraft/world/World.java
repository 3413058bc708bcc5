// Stand-in for Minecraft's World: solid blocks (all others are air), one sky light, a dimension and the entities added.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

public class World {
    public final boolean field_72995_K;
    private final DimensionType dimension;
    private final Set<BlockPos> solid = new HashSet<>();
    public int skyLight = 15;
    public final List<Entity> entities = new ArrayList<>();

    public World(DimensionType dimension, boolean clientSide) {
        this.dimension = dimension;
        this.field_72995_K = clientSide;
    }

    /** Makes every block of the box solid. */
    public void fill(int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    solid.add(new BlockPos(x, y, z));
                }
            }
        }
    }

    public boolean func_175623_d(BlockPos pos) {
        return !solid.contains(pos);
    }

    /**
     * The light type and position are ignored here, giving the one skyLight value, while Minecraft
     * reads the light stored at that block.
     */
    public int func_226658_a_(LightType type, BlockPos pos) {
        return skyLight;
    }

    public DimensionType func_230315_m_() {
        return dimension;
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    /** The first solid block met going from the start to the end, in steps of 1/16 block, or a miss. */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        // Sampled points can miss a block corner the ray only grazes, and every solid block counts
        // as a full cube; Minecraft walks each block crossed and tests its shape.
        Vector3d from = context.start;
        Vector3d to = context.end;
        double length = Math.sqrt(Math.pow(to.field_72450_a - from.field_72450_a, 2) + Math.pow(to.field_72448_b - from.field_72448_b, 2) + Math.pow(to.field_72449_c - from.field_72449_c, 2));
        int steps = (int) Math.ceil(length * 16);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            BlockPos pos = new BlockPos(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            if (solid.contains(pos)) {
                return new BlockRayTraceResult(RayTraceResult.Type.BLOCK, pos);
            }
        }
        return new BlockRayTraceResult(RayTraceResult.Type.MISS, new BlockPos(to));
    }
}
