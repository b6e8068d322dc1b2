package net.minecraft.client.gui;

/**
 * Stand-in for the game's text renderer. Text is drawn every frame, so it draws nothing here.
 */
public class FontRenderer {

    public int drawString(String text, int x, int y, int color) {
        // Always 0; the game's returns where the text ends.
        return 0;
    }

}
