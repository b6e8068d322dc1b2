/*
 * A check holds a fixed name; sendAlert passes the check itself and the player name to the alert
 * manager, looked up on the client singleton at each call.
 */
package me.ixlavel.infinity.anticheat;

import me.ixlavel.infinity.Infinity;

/**
 * Base of the AntiCheat checks. An alert goes to the running client's AntiCheat.
 */
public abstract class Check {

    private String name;

    public Check(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendAlert(String player) {
        Infinity.getInfinityClient().getAntiCheat().getAlertManager().send(this, player);
    }

}
