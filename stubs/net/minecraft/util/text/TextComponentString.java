// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.util.text;

public class TextComponentString {
	private final String field_150267_b;

	public TextComponentString(String text) {
		this.field_150267_b = text;
	}

	public String func_150260_c() {
		return field_150267_b;
	}
}
