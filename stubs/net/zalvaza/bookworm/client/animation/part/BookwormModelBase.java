// Stand-in for the Bookworm library ZAWA Maker runs with: not Bookworm's code, only what the mod calls.
package net.zalvaza.bookworm.client.animation.part;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class BookwormModelBase extends ModelBase {
	/** The model's part of that name, or null. */
	public BookwormModelRenderer getPartByName(String name) {
		for (ModelRenderer part : field_78092_r)
			if (part instanceof BookwormModelRenderer && ((BookwormModelRenderer) part).name.equals(name))
				return (BookwormModelRenderer) part;
		return null;
	}
}
