// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String field_177519_c;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.toString());
		this.field_177519_c = variant;
	}

	@Override
	public String toString() {
		return super.toString() + "#" + field_177519_c;
	}
}
