/*
 * Draws the capes screen each frame: the default background, then a white title centered across
 * the width 40 pixels down, then whatever the base screen draws.
 */
package me.ixlavel.infinity.gui.capes;

import me.ixlavel.infinity.util.gui.AtticusGuiScreen;

import net.minecraft.client.resources.I18n;

public class GuiAtticusCape extends AtticusGuiScreen {

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRendererObj, I18n.format("Infinity PvP Client Capes"), width / 2, 40, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

}
