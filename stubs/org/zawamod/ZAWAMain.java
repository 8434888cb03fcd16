// Stand-in for the ZAWA mod, the host ZAWA Maker adds animals to: not ZAWA's code, only what the mod calls.
package org.zawamod;

import net.minecraft.creativetab.CreativeTabs;

public class ZAWAMain {
	public static CreativeTabs zawaTabEntity = new CreativeTabs("zawa_entity");
}
