package net.minecraft.client.multiplayer;

/**
 * Stand-in for the game's entry of the server it joined.
 */
public class ServerData {

    public String serverName;
    public String serverIP;

    public ServerData(String serverName, String serverIP) {
        this.serverName = serverName;
        this.serverIP = serverIP;
    }

}
