/*
 * Fetches one profile by UUID with a plain GET and maps the JSON onto MojangPlayer with Gson; any
 * status but 200 becomes an IOException naming the UUID and the status.
 */
package me.ixlavel.infinity.util.mojang;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.gson.Gson;

public class MojangAPI {

    /**
     * Looks the profile up at the session server, whose base address is the system property
     * mojang.session.url. Throws when there is no such profile or the lookup fails.
     */
    public MojangPlayer getNameFromUUID(UUID uuid) throws IOException {
        // The path takes the UUID without dashes, its five groups joined into 32 hex characters.
        HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty("mojang.session.url", "https://sessionserver.mojang.com")
            + "/session/minecraft/profile/" + uuid.toString().replace("-", "")).openConnection();
        if (con.getResponseCode() != 200) {
            throw new IOException("No profile for " + uuid + " (HTTP " + con.getResponseCode() + ")");
        }
        try (Reader in = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8)) {
            // Gson fills only the fields MojangPlayer declares, so the reply's name is kept and
            // its id dropped.
            return new Gson().fromJson(in, MojangPlayer.class);
        }
    }

}
