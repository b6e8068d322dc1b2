package net.arikia.dev.drpc;

/**
 * Stand-in for the Discord Rich Presence library: the Discord app can't run here, so each call
 * prints what Discord would show, or that it was cleared or shut down.
 */
public class DiscordRPC {

    public static void discordUpdatePresence(DiscordRichPresence presence) {
        System.out.println("[Discord] Presence: " + presence.state + " | " + presence.details + " | " + presence.largeImageKey + " " + presence.largeImageText);
    }

    public static void discordClearPresence() {
        System.out.println("[Discord] Presence cleared");
    }

    public static void discordShutdown() {
        System.out.println("[Discord] Shut down");
    }

}
