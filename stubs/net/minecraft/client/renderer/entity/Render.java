// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	/** A frame: binds the entity's texture; no drawing. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		field_76990_c.field_78724_e.func_110577_a(func_110775_a(entity));
	}
}
