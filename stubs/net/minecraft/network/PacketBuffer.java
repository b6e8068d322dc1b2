package net.minecraft.network;

import java.nio.charset.Charset;

import io.netty.buffer.ByteBuf;

/**
 * Stand-in for the game's packet buffer on a netty ByteBuf.
 */
public class PacketBuffer {

    /**
     * Wrapped only, unlike the game's class, which extends ByteBuf.
     */
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped) {
        buf = wrapped;
    }

    public String toString(Charset charset) {
        return buf.toString(charset);
    }

}
