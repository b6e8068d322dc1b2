package net.minecraft.client.gui;

/**
 * Stand-in for the game's pause menu.
 */
public class GuiIngameMenu extends GuiScreen {
}
