package net.minecraft.client.gui;

/**
 * Stand-in for the game's drawing base. Drawing done every frame draws nothing here.
 */
public class Gui {

    public void drawCenteredString(FontRenderer fontRendererIn, String text, int x, int y, int color) {
    }

}
