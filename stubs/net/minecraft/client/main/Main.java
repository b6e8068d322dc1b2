package net.minecraft.client.main;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import me.ixlavel.infinity.Infinity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Stand-in for the game's launcher, the start: it builds the game for the player named by its
 * argument and calls the client's hooks where the game does, each frame until the window closes.
 */
public class Main {

    /**
     * Only the first argument is read as the player name, unlike the game's launcher, which parses
     * named options such as --username.
     */
    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "Player";
        String id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        Minecraft mc = new Minecraft(new Session(name, id, "0"));
        Infinity client = Infinity.getInfinityClient();
        client.onStartup();
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.create();
        client.onSplashScreen();
        client.onLoaded();
        while (!Display.isCloseRequested()) {
            Display.update();
            client.onGameTick();
            client.getKeybinds().onKeyPress();
            while (Mouse.next()) {
                if (Mouse.getEventButton() == 0 && Mouse.getEventButtonState()) {
                    if (mc.currentScreen != null) {
                        // The row is flipped but not divided by the GUI scale, as the game does.
                        mc.currentScreen.mouseClicked(Mouse.getEventX(), mc.displayHeight - Mouse.getEventY() - 1, 0);
                    } else {
                        client.getAntiCheat().autoclicker.addClick();
                        client.getAntiCheat().autoclicker.isValid();
                    }
                }
            }
            client.onGui();
            if (mc.currentScreen != null) {
                mc.currentScreen.updateScreen();
                mc.currentScreen.drawScreen(Mouse.getX(), mc.displayHeight - Mouse.getY() - 1, 0);
            }
            // Fixed at 60 frames a second, not the game's setting.
            Display.sync(60);
        }
        client.onShutdown();
        // The client's threads do not end by themselves.
        System.exit(0);
    }

}
