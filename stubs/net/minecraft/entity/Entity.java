// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class Entity {
	private static int field_70152_a;
	private final int field_145783_c = field_70152_a++;
	private NBTTagCompound customEntityData;
	private final Random field_70146_Z = new Random();
	public World field_70170_p;
	protected EntityDataManager field_70180_af;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70123_F;
	public boolean field_70171_ac;
	public int field_70173_aa;

	/** As in the game: the data manager is made and entityInit runs before a subclass body. */
	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		this.field_70180_af = new EntityDataManager();
		this.func_70088_a();
	}

	protected void func_70088_a() {
	}

	public int func_145782_y() {
		return field_145783_c;
	}

	/** Forge's custom data of the entity. */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_70071_h_() {
		field_70173_aa++;
	}

	public boolean func_82150_aj() {
		return false;
	}

	public boolean func_70090_H() {
		return field_70171_ac;
	}

	public void func_70091_d(MoverType type, double x, double y, double z) {
		this.field_70165_t += x;
		this.field_70163_u += y;
		this.field_70161_v += z;
	}

	/** Puts the dropped stack into the world at the entity's place. */
	public EntityItem func_145779_a(Item item, int size) {
		EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(item, size));
		field_70170_p.func_72838_d(drop);
		return drop;
	}

	public void func_70014_b(NBTTagCompound compound) {
	}

	public void func_70037_a(NBTTagCompound compound) {
	}
}
