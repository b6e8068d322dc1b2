package net.minecraft.client.network;

import java.nio.charset.StandardCharsets;

import net.minecraft.network.play.client.C17PacketCustomPayload;

/**
 * Stand-in for the game's connection to a server: each packet sent is printed.
 */
public class NetHandlerPlayClient {

    /**
     * Only prints, where the game sends the packet on.
     */
    public void addToSendQueue(C17PacketCustomPayload packet) {
        System.out.println("[Sent to server] " + packet.getChannelName() + ": " + packet.getBufferData().toString(StandardCharsets.UTF_8));
    }

}
