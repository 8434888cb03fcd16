// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

/** Keeps the image's pixels; nothing is uploaded. */
public class DynamicTexture {
	private final int[] field_110566_b;

	public DynamicTexture(BufferedImage image) {
		this.field_110566_b = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}
}
