// Stand-in for Forge 1.12.2, the host ZAWA Maker runs in: not Forge's code, only what the mod calls.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	/** Set by the host: the side that runs, and the mod it is loading. */
	public Side side = Side.CLIENT;
	public String activeModId = "minecraft";

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getEffectiveSide() {
		return side;
	}
}
