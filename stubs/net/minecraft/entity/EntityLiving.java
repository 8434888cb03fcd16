// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg;
	private EntityLivingBase field_70696_bz;

	public EntityLiving(World worldIn) {
		super(worldIn);
		this.field_70714_bg = new EntityAITasks();
		this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	public EntityLivingBase func_70638_az() {
		return field_70696_bz;
	}
}
