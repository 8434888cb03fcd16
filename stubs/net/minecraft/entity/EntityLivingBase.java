// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	public float field_184619_aG, field_70721_aZ;
	public float field_70759_as, field_70761_aq;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
		this.func_110147_ax();
	}

	/**
	 * The game's method registers more attributes than these two, so func_110148_a gives null for
	 * them here.
	 */
	protected void func_110147_ax() {
		attributes.put(SharedMonsterAttributes.field_111267_a, new IAttributeInstance(SharedMonsterAttributes.field_111267_a));
		attributes.put(SharedMonsterAttributes.field_111263_d, new IAttributeInstance(SharedMonsterAttributes.field_111263_d));
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}

	public boolean func_70631_g_() {
		return false;
	}

	public boolean func_70613_aW() {
		return !field_70170_p.field_72995_K;
	}

	/** Moves the motion along the entity's yaw, scaled to the friction. */
	public void func_191958_b(float strafe, float up, float forward, float friction) {
		float f = (float) Math.sqrt(strafe * strafe + up * up + forward * forward);
		if (f < 1.0E-2F)
			return;
		f = friction / Math.max(f, 1.0F);
		double sin = Math.sin(Math.toRadians(field_70177_z)), cos = Math.cos(Math.toRadians(field_70177_z));
		field_70159_w += strafe * f * cos - forward * f * sin;
		field_70181_x += up * f;
		field_70179_y += forward * f * cos + strafe * f * sin;
	}

	/**
	 * The game's travel also applies gravity, friction and collision; this stub only moves by the
	 * current motion.
	 */
	public void func_191986_a(float strafe, float vertical, float forward) {
		this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
	}
}
