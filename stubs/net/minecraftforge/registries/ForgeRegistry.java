// Stand-in for Forge 1.12.2, the host ZAWA Maker runs in: not Forge's code, only what the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The registered values in registration order. */
public class ForgeRegistry<V> {
	private final List<V> values = new ArrayList<V>();

	@SafeVarargs
	public final void registerAll(V... entries) {
		Collections.addAll(values, entries);
	}

	public Collection<V> getValuesCollection() {
		return Collections.unmodifiableList(values);
	}

	/** The host empties it when a game starts. */
	public void clear() {
		values.clear();
	}
}
