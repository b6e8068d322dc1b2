/*
 * Waits up to a minute for MineChat's give-up message, then counts its connect attempts in the
 * captured output.
 */
package me.ixlavel.infinity;

import static org.junit.Assert.*;

import org.junit.Test;

import me.ixlavel.infinity.module.minechat.MineChat;

/**
 * MineChat with no server on port 25510: its own JVM, since it keeps retrying for 50 seconds.
 */
public class MineChatRetryTest {

    @Test
    public void mineChatGivesUpAfterFiveFailedTries() throws Exception {
        Console.capture();
        new MineChat();
        assertTrue(Console.waitFor("(Minechat): Connection Failed after 5 tries. Not trying again.", 0, 60));
        // Splitting yields one more piece than matches, so 6 pieces mean five attempts.
        assertEquals(6, Console.since(0).split("Attempting to connect to MineChat Server.").length);
    }

}
