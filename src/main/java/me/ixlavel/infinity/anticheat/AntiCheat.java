/*
 * Starts the anticheat by printing a start message, then creating the alert manager and the
 * autoclicker check, whose constructor starts its own counting thread.
 */
package me.ixlavel.infinity.anticheat;

import me.ixlavel.infinity.anticheat.checks.AutoClicker;
import me.ixlavel.infinity.anticheat.messaging.AlertManager;

public class AntiCheat {

    public AutoClicker autoclicker;

    private AlertManager am;

    public AntiCheat() {
        System.out.println("[Infinity PvP AntiCheat] Starting AntiCheat Service...");
        am = new AlertManager();
        autoclicker = new AutoClicker();
    }

    public AlertManager getAlertManager() {
        return am;
    }

}
