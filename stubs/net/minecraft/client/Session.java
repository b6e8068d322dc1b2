package net.minecraft.client;

/**
 * Stand-in for the game's session: the signed-in player's name, id and access token.
 */
public class Session {

    private final String username;
    private final String playerID;
    private final String token;

    /**
     * The game's constructor also takes a session type.
     */
    public Session(String username, String playerID, String token) {
        this.username = username;
        this.playerID = playerID;
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public String getPlayerID() {
        return playerID;
    }

    public String getToken() {
        return token;
    }

}
