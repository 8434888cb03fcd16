// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	final int field_187157_a;

	DataParameter(int id) {
		this.field_187157_a = id;
	}
}
