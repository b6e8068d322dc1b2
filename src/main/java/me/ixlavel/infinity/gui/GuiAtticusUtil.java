package me.ixlavel.infinity.gui;

import java.io.IOException;

import me.ixlavel.infinity.Infinity;
import me.ixlavel.infinity.gui.capes.GuiAtticusCape;
import me.ixlavel.infinity.module.discord.Discord;
import me.ixlavel.infinity.util.gui.AtticusGuiScreen;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.resources.I18n;

/**
 * Shows the client settings screen with Back, Discord toggle and Capes buttons. initGui builds the
 * buttons and picks the toggle's label from the current Discord state. actionPerformed acts on the
 * button id: 1 returns to the pause menu, 2 flips Rich Presence, and 3 opens the cape screen.
 * After a toggle the screen is shown again, so initGui rebuilds the buttons and the label matches
 * the new state.
 */
public class GuiAtticusUtil extends AtticusGuiScreen {

	@Override
	public void initGui() {
		// The buttons sit 16 pixels above their base rows, so Back is at height/4 + 104 and the
		// Discord toggle and the capes button are at height/4 + 80.
		field_146445_a = 0;
		// initGui runs again on every redisplay or resize, so clearing first keeps buttons from
		// being added twice.
		this.buttonList.clear();
		int yOffset = -16;
		// Two 98-pixel buttons at width/2 - 100 and width/2 + 2 span the same 200 pixels as Back,
		// with a 4-pixel gap between them.
		int buttonWidth = 98;
		this.buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 120 + yOffset, I18n.format("Back")));
        Discord d = Infinity.getInfinityClient().getDiscord();
        if (d.useRPC()) {
            this.buttonList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 96 + yOffset, buttonWidth, 20, "Disable Discord"));
        } else {
            this.buttonList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 96 + yOffset, buttonWidth, 20, "Enable Discord"));
        }
        this.buttonList.add(new GuiButton(3, this.width / 2 + 2, this.height / 4 + 96 + yOffset, buttonWidth, 20, "Capes"));
	}
	
	@Override
	protected void actionPerformed(GuiButton button) throws IOException {
		int id = button.id;
		if (id == 1) {
			mc.displayGuiScreen(new GuiIngameMenu());
		}
        if (id == 2) {
            // Discord!
            Discord d = Infinity.getInfinityClient().getDiscord();
            if (d.useRPC()) {
                // If it is true, disable.
                System.out.println("Disabling");
                d.disableRPC();
            } else {
                // Else enable.
                System.out.println("Enabling");
                d.enableRPC();
            }
            // Showing this screen again reruns initGui, so the toggle's label switches between
            // Enable and Disable.
            mc.displayGuiScreen(this); // Refresh the page.
        }
		if (id == 3) {
			mc.displayGuiScreen(new GuiAtticusCape());
		}
	}
	
	private int field_146445_a;
	private int ticksShown;
	
	@Override
	public void updateScreen() {
		super.updateScreen();
		++ticksShown;
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRendererObj, I18n.format("Infinity PvP Client Settings"), width / 2, 40, 0xFFFFFF);
		// The superclass draws the buttons after the background and title, so they appear on top.
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

}
