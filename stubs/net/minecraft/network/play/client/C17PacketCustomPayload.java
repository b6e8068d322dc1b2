package net.minecraft.network.play.client;

import net.minecraft.network.PacketBuffer;

/**
 * Stand-in for the game's plugin message packet: a channel and its data.
 */
public class C17PacketCustomPayload {

    private final String channel;
    private final PacketBuffer data;

    /**
     * No size check here, unlike the game, which rejects data over 32767 bytes.
     */
    public C17PacketCustomPayload(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannelName() {
        return channel;
    }

    public PacketBuffer getBufferData() {
        return data;
    }

}
