// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/** A world of entities and of the solid blocks a ray trace can hit; no simulation. */
public class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final Set<BlockPos> solidBlocks = new HashSet<BlockPos>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f)
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	public boolean func_175660_a(EntityPlayer player, BlockPos pos) {
		return true;
	}
}
