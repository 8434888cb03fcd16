// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Missing keys read false, 0 and "", as in the game. */
public class NBTTagCompound {
	private final Map<String, Object> field_74784_a = new HashMap<String, Object>();

	public void func_74757_a(String key, boolean value) {
		field_74784_a.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(field_74784_a.get(key));
	}

	public void func_74768_a(String key, int value) {
		field_74784_a.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = field_74784_a.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74778_a(String key, String value) {
		field_74784_a.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = field_74784_a.get(key);
		return value instanceof String ? (String) value : "";
	}
}
