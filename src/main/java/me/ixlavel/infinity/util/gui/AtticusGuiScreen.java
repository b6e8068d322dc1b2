package me.ixlavel.infinity.util.gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * Base of the client's screens.
 */
public class AtticusGuiScreen extends GuiScreen {
}
