/*
 * Counts clicks reported through addClick and fails the check once the count passes 15. A
 * background thread started by the constructor copies the count into clickRate and resets it about
 * once per second, so getCPS reads the clicks gathered since the last reset.
 */
package me.ixlavel.infinity.anticheat.checks;

import me.ixlavel.infinity.anticheat.Check;

import net.minecraft.client.Minecraft;

public class AutoClicker extends Check {

    public AutoClicker() {
        super("AutoClicker");
        updateRates();
    }

    /**
     * Shared with the thread in updateRates, guarded by this check.
     */
    int clickCount = 0;
    double clickRate = 0;

    public synchronized void addClick() {
        clickCount++;
    }

    public void updateRates() {
        // Each thread resets the count, sleeps one second and then starts the next thread before
        // ending, which keeps the cycle running.
        new Thread() {
            public void run() {
                synchronized (AutoClicker.this) {
                    clickRate = clickCount;
                    clickCount = 0;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                updateRates();
            }
        }.start();
    }

    public synchronized double getCPS() {
        return clickCount;
    }

    public boolean isValid() {
        // For example, 16 clicks in the current window report the local username and fail the
        // check, while 15 pass.
        if (getCPS() > 15) {
            sendAlert(Minecraft.getMinecraft().getSession().getUsername());
            return false;
        }
        return true;
    }

}
