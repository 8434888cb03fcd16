// Stand-in for the ZAWA mod, the host ZAWA Maker adds animals to: not ZAWA's code, only what the mod calls.
package org.zawamod.util;

import org.zawamod.entity.core.AnimalData;

public class ZAWAUtils {
	public static AnimalData.Traits getTraitFromValue(int value) {
		return AnimalData.Traits.values()[value];
	}
}
