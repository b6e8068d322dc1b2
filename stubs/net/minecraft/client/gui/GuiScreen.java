package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's screen: shown by Minecraft.displayGuiScreen, a left click on a button
 * goes to actionPerformed.
 */
public class GuiScreen extends Gui {

    public Minecraft mc;
    public FontRenderer fontRendererObj;
    public int width;
    public int height;
    public List<GuiButton> buttonList = new ArrayList<GuiButton>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRendererObj = mc.fontRendererObj;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (GuiButton button : new ArrayList<GuiButton>(buttonList)) {
                // Plays no click sound, unlike the game's, which plays the button's press sound
                // before calling actionPerformed.
                if (button.mousePressed(mc, mouseX, mouseY)) {
                    actionPerformed(button);
                }
            }
        }
    }

    protected void actionPerformed(GuiButton button) throws IOException {
    }

    public void updateScreen() {
    }

    public void drawDefaultBackground() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

}
