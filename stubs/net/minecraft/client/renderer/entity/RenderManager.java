// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
	public final TextureManager field_78724_e;
	private final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();

	public RenderManager(TextureManager textureManager) {
		this.field_78724_e = textureManager;
	}

	/** The renderer registered for the entity's class, made on first use. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(T entity) {
		if (!field_78729_o.containsKey(entity.getClass()))
			field_78729_o.put(entity.getClass(), RenderingRegistry.factories.get(entity.getClass()).createRenderFor(this));
		return (Render<T>) field_78729_o.get(entity.getClass());
	}
}
