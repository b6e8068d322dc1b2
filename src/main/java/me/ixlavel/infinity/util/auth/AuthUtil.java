/*
 * Signs in over HTTP with JSON: login builds the authenticate request, posts it, parses the reply
 * as a JsonObject and, only on status 200, replaces the game's session from it.
 */
package me.ixlavel.infinity.util.auth;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;

public class AuthUtil {

    /**
     * Signs in at the Yggdrasil authentication server, whose base address is the system property
     * mojang.auth.url, and makes the game's session the selected profile. A refusal throws with
     * the server's errorMessage and leaves the session as it was.
     */
    public static void login(String email, String password) throws Exception {
        // JsonObject keeps insertion order, so the body reads agent, username, password as written
        // here; the tests' canned replies match this exact text.
        JsonObject agent = new JsonObject();
        agent.addProperty("name", "Minecraft");
        agent.addProperty("version", 1);
        JsonObject request = new JsonObject();
        request.add("agent", agent);
        request.addProperty("username", email);
        request.addProperty("password", password);

        HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty("mojang.auth.url", "https://authserver.mojang.com") + "/authenticate").openConnection();
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "application/json");
        // Must come before getOutputStream, which throws for a connection not opened for output.
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode completes the exchange; only 200 is accepted, so any other status, even
        // another 2xx, takes the error path.
        boolean accepted = con.getResponseCode() == 200;
        JsonObject reply;
        try (Reader in = new InputStreamReader(accepted ? con.getInputStream() : con.getErrorStream(), StandardCharsets.UTF_8)) {
            reply = new Gson().fromJson(in, JsonObject.class);
        }
        if (!accepted) {
            throw new Exception(reply.get("errorMessage").getAsString());
        }
        JsonObject profile = reply.getAsJsonObject("selectedProfile");
        // Name and id come from selectedProfile and the token from accessToken; the test reply
        // gives Alex, the ALICE id and token-1.
        Minecraft.getMinecraft().setSession(new Session(profile.get("name").getAsString(), profile.get("id").getAsString(), reply.get("accessToken").getAsString()));
    }

}
