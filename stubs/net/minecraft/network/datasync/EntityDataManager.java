// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

/** The entity's synced values, keyed by parameter id. */
public class EntityDataManager {
	private static int nextId = 0;
	private final Map<Integer, Object> field_187234_c = new HashMap<Integer, Object>();

	public static <T> DataParameter<T> func_187226_a(Class<?> clazz, DataSerializer<T> serializer) {
		return new DataParameter<T>(nextId++);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		field_187234_c.put(key.field_187157_a, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		return (T) field_187234_c.get(key.field_187157_a);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		field_187234_c.put(key.field_187157_a, value);
	}
}
