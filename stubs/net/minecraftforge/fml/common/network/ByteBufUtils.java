// Stand-in for Forge 1.12.2, the host ZAWA Maker runs in: not Forge's code, only what the mod calls.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	/** Seven bits a byte, low bits first, the high bit set while more follow. */
	public static void writeVarInt(ByteBuf to, int toWrite, int maxSize) {
		while ((toWrite & -128) != 0) {
			to.writeByte(toWrite & 127 | 128);
			toWrite >>>= 7;
		}
		to.writeByte(toWrite);
	}

	public static int readVarInt(ByteBuf buf, int maxSize) {
		int value = 0;
		for (int i = 0; i < maxSize; i++) {
			byte b = buf.readByte();
			value |= (b & 127) << (7 * i);
			if ((b & 128) == 0)
				return value;
		}
		throw new IllegalArgumentException("Varint longer than " + maxSize + " bytes");
	}

	/** The UTF-8 bytes after their count as a var-int of at most two bytes. */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeVarInt(to, bytes.length, 2);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int length = readVarInt(from, 2);
		String string = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + length);
		return string;
	}
}
