// Stand-in for Minecraft's MatrixStack: the transforms a renderer applies; this stand-in draws nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
