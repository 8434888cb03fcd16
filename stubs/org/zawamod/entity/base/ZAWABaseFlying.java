// Stand-in for the ZAWA mod, the host ZAWA Maker adds animals to: not ZAWA's code, only what the mod calls.
package org.zawamod.entity.base;

import net.minecraft.world.World;

public abstract class ZAWABaseFlying extends ZAWABaseLand {
	public ZAWABaseFlying(World worldIn) {
		super(worldIn);
	}
}
