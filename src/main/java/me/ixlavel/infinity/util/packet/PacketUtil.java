/*
 * Wraps a string's UTF-8 bytes, with no length prefix, in a game packet buffer backed by a fresh
 * unpooled copy.
 */
package me.ixlavel.infinity.util.packet;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.Unpooled;

import net.minecraft.network.PacketBuffer;

public class PacketUtil {

    /**
     * The text as UTF-8 in a packet buffer.
     */
    public static PacketBuffer stringToBuffer(String text) {
        return new PacketBuffer(Unpooled.copiedBuffer(text, StandardCharsets.UTF_8));
    }

}
