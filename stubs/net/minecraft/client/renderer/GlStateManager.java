package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's OpenGL state cache: hands the call to OpenGL.
 */
public class GlStateManager {

    public static void scale(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

}
