// Stand-in for Minecraft's DimensionType: the two flags that tell the Nether and the End from the overworld.
package net.minecraft.world;

public class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType(false, false);
    public static final DimensionType NETHER = new DimensionType(true, false);
    public static final DimensionType END = new DimensionType(false, true);

    private final boolean flagK;
    private final boolean flagH;

    private DimensionType(boolean flagK, boolean flagH) {
        this.flagK = flagK;
        this.flagH = flagH;
    }

    public boolean func_241511_k_() {
        return flagK;
    }

    public boolean func_236046_h_() {
        return flagH;
    }
}
