// Stand-in for Forge's FMLEnvironment: the side the game runs as, set by the host before it loads a mod.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
