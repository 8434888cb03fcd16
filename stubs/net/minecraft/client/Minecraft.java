// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft field_71432_P = new Minecraft();
	public EntityPlayer field_71439_g;
	private final RenderManager field_175616_W = new RenderManager(new TextureManager());

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	public RenderManager func_175598_ae() {
		return field_175616_W;
	}
}
