/*
 * Holds the single client instance and drives its lifecycle: onStartup creates the anticheat and
 * attempts a login, onSplashScreen builds the overlay renderer and the modules, onLoaded sets the
 * window title and the first Discord location, onShutdown closes Discord, and onGui draws the
 * overlay. The module fields stay null until onSplashScreen runs, so onLoaded, onShutdown, onGui
 * and every getter except getAntiCheat depend on that call having happened first. The getters hand
 * out the stored references.
 */
package me.ixlavel.infinity;

import me.ixlavel.infinity.anticheat.AntiCheat;
import me.ixlavel.infinity.gui.UiRenderer;
import me.ixlavel.infinity.module.authentication.Authenticator;
import me.ixlavel.infinity.module.discord.Discord;
import me.ixlavel.infinity.module.hypixel.Hypixel;
import me.ixlavel.infinity.module.keybinds.KeyCapture;
import me.ixlavel.infinity.module.minechat.MineChat;
import me.ixlavel.infinity.module.radio.AtticusRadio;
import me.ixlavel.infinity.module.vape.Vape;
import me.ixlavel.infinity.module.version.VersionManager;
import me.ixlavel.infinity.util.auth.AuthUtil;
import me.ixlavel.infinity.util.hwid.HWID;

import org.lwjgl.opengl.Display;

public class Infinity {

    private static Infinity infinity;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static Infinity getInfinityClient() {
        if (infinity == null) {
            infinity = new Infinity();
        }
        return infinity;
    }

    HWID hwid = new HWID();

    Discord discord;
    VersionManager verManager;
    Vape vape;
    AtticusRadio radio;
    KeyCapture keybinds;
    MineChat minechat;
    Hypixel hypixel;
    UiRenderer ui;
    AntiCheat anticheat;

    /*
     * On application startup.
     */
    public void onStartup() {
        // The anticheat is built here, before the splash screen, so its check and alert manager
        // exist before any module does.
        anticheat = new AntiCheat();
        try {
            // A failed login is caught and printed, so startup carries on without it.
            AuthUtil.login("user@example.example", "PASSWORD_PLACEHOLDER");
        } catch (Exception e) {
            System.out.println("There was an error while logging into the debug account.");
            e.printStackTrace();
        }
    }

    /**
     * On splash screen.
     */
    public void onSplashScreen() {
        Display.setTitle("Loading Infinity PvP Client...");
        ui = new UiRenderer();
        // The reference is not kept; constructing it only runs the Module constructor, which calls
        // its onLoad.
        new Authenticator();
        verManager = new VersionManager();
        discord = new Discord();
        vape = new Vape();
        radio = new AtticusRadio();
        keybinds = new KeyCapture();
        minechat = new MineChat();
        hypixel = new Hypixel();
    }

    /**
     * On game loaded.
     */
    public void onLoaded() {
        // getFullVersion needs verManager, which onSplashScreen creates.
        Display.setTitle("Infinity PvP Client - Minecraft 1.8.8 - " + getVersionManager().getFullVersion());
        // Now that the game has started, set the default location.
        discord.updateLocation(Discord.ClientLocation.IDLE);
    }

    /**
     * When the application closes.
     */
    public void onShutdown() {
        // Now that the game has closed, shut down Discord Rich Presence.
        discord.shutdown();
    }

    /**
     * On Game Tick.
     */
    public void onGameTick() {

    }

    public void onGui() {
        // ui is assigned in onSplashScreen, so this must not be called before that.
        ui.draw();
    }

    /* Module getters below. */

    public AntiCheat getAntiCheat() {
        return anticheat;
    }

    public VersionManager getVersionManager() {
        return verManager;
    }

    public Discord getDiscord() {
        return discord;
    }

    public Vape getVape() {
        return vape;
    }

    public AtticusRadio getRadio() {
        return radio;
    }

    public KeyCapture getKeybinds() {
        return keybinds;
    }

    public MineChat getMineChat() {
        return minechat;
    }

    public Hypixel getHypixel() {
        return hypixel;
    }
    
}
