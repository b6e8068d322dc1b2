/*
 * Reports a failed check to the connected server as a custom payload on the INFINITY|AC channel,
 * whose body is the check name and player name joined by a colon, such as AutoClicker:name.
 */
package me.ixlavel.infinity.anticheat.messaging;

import me.ixlavel.infinity.Infinity;
import me.ixlavel.infinity.anticheat.AntiCheat;
import me.ixlavel.infinity.anticheat.Check;
import me.ixlavel.infinity.util.packet.PacketUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.client.C17PacketCustomPayload;

public class AlertManager {

    private AntiCheat ac = Infinity.getInfinityClient().getAntiCheat();
    private Minecraft mc = Minecraft.getMinecraft();

    public void send(Check check, String player) {
        // The packet is queued on the current network handler, so sending needs an active server
        // connection.
        mc.getNetHandler().addToSendQueue(
            new C17PacketCustomPayload("INFINITY|AC",
                PacketUtil.stringToBuffer(check.getName() + ":" + player)));
    }

}
