// Stand-in for the Bookworm library ZAWA Maker runs with: not Bookworm's code, only what the mod calls.
package net.zalvaza.bookworm.client.animation.part;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** A model part with a name. */
public class BookwormModelRenderer extends ModelRenderer {
	public final String name;

	public BookwormModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY, String name) {
		super(model, textureOffsetX, textureOffsetY);
		this.name = name;
	}
}
