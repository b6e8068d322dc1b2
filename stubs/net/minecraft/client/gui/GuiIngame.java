package net.minecraft.client.gui;

/**
 * Stand-in for the game's in-game overlay: the text set above the hotbar is printed.
 */
public class GuiIngame extends Gui {

    public void setRecordPlaying(String message, boolean isPlaying) {
        System.out.println("[Above the hotbar] " + message);
    }

}
