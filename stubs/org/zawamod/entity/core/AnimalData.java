// Stand-in for the ZAWA mod, the host ZAWA Maker adds animals to: not ZAWA's code, only what the mod calls.
package org.zawamod.entity.core;

public class AnimalData {
	public enum EnumNature {
		SKITTISH, PASSIVE, NEUTRAL, PROTECTIVE, TERRITORIAL, AGGRESSIVE, NONE, UNDEFINED
	}

	/** NONE, last, is the trait of the young. */
	public enum Traits {
		QUICK, STURDY, KEEN, NONE
	}
}
