// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, DynamicTexture> field_110585_a = new HashMap<ResourceLocation, DynamicTexture>();
	private final Map<String, Integer> field_110584_c = new HashMap<String, Integer>();
	/** The texture bound last, the one a frame draws with. */
	public ResourceLocation bound;

	public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
		int count = field_110584_c.containsKey(name) ? field_110584_c.get(name) + 1 : 1;
		field_110584_c.put(name, count);
		ResourceLocation location = new ResourceLocation(String.format("dynamic/%s_%d", name, count));
		field_110585_a.put(location, texture);
		return location;
	}

	public void func_110577_a(ResourceLocation location) {
		this.bound = location;
	}
}
