package net.hypixel.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;

import net.hypixel.api.reply.FriendsReply;

/**
 * Stand-in for the Hypixel API client: an HTTP GET of the friends endpoint, its records read with
 * Gson. The base address is the system property hypixel.api.url.
 */
public class HypixelAPI {

    private final UUID apiKey;

    public HypixelAPI(UUID apiKey) {
        this.apiKey = apiKey;
    }

    public CompletableFuture<FriendsReply> getFriends(String player) {
        return CompletableFuture.supplyAsync(() -> {
            String base = System.getProperty("hypixel.api.url", "https://api.hypixel.net");
            try (Reader in = new InputStreamReader(new URL(base + "/friends?key=" + apiKey + "&uuid=" + player).openStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, FriendsReply.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

}
