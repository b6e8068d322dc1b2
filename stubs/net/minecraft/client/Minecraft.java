package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.NetHandlerPlayClient;

/**
 * Stand-in for the game (Minecraft 1.8.8), which is not rebuilt here: only what the client calls.
 */
public class Minecraft {

    private static Minecraft theMinecraft;

    public FontRenderer fontRendererObj = new FontRenderer();
    public GuiIngame ingameGUI = new GuiIngame();
    public GuiScreen currentScreen;
    public int displayWidth = 854;
    public int displayHeight = 480;

    private Session session;
    private ServerData currentServerData;
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();

    public Minecraft(Session session) {
        this.session = session;
        theMinecraft = this;
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public NetHandlerPlayClient getNetHandler() {
        return netHandler;
    }

    public ServerData getCurrentServerData() {
        return currentServerData;
    }

    /** Set by the game when it joins a server, null in a local world. */
    public void setServerData(ServerData serverData) {
        currentServerData = serverData;
    }

    /**
     * Null just clears the screen and raw display sizes are passed; the game shows its main menu
     * for null without a world and passes scaled sizes.
     */
    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, displayWidth, displayHeight);
        }
    }

}
