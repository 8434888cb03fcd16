// Stand-in for the Bookworm library ZAWA Maker runs with: not Bookworm's code, only what the mod calls.
package net.zalvaza.bookworm.util;

import net.minecraft.util.ResourceLocation;

public class BookwormRenderUtils {
	/** The blank texture. */
	public static final ResourceLocation none = new ResourceLocation("bookworm:textures/none.png");
}
