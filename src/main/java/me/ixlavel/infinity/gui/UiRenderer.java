/*
 * Draws the client name near the top-left corner at 1.5 times normal text size.
 */
package me.ixlavel.infinity.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;

public class UiRenderer extends Gui {

    Minecraft mc = Minecraft.getMinecraft();

    public void draw() {
        GlStateManager.scale(1.5, 1.5, 1.5);
        mc.fontRendererObj.drawString("Infinity PvP", 1, 15, 0xffffff);
        // Scaling by about 2/3 undoes the 1.5 scale so later drawing keeps its size; the text
        // position 1, 15 is in scaled units, about 1.5, 22.5 on screen.
        GlStateManager.scale(0.666666666666666666666666666666, 0.666666666666666666666666666666, 0.666666666666666666666666666666);
    }

}
