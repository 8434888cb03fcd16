// Stand-in for the ZAWA mod, the host ZAWA Maker adds animals to: not ZAWA's code, only what the mod calls.
package org.zawamod.entity.base;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.zawamod.entity.core.AnimalData;

/** The base of ZAWA's animals: variant, trait and origin spawn. */
public abstract class ZAWABaseLand extends EntityAnimal {
	private int animalType;
	private AnimalData.Traits trait = AnimalData.Traits.NONE;
	private boolean originSpawn;

	public ZAWABaseLand(World worldIn) {
		super(worldIn);
	}

	public int getAnimalType() {
		return animalType;
	}

	public void setAnimalType(int type) {
		this.animalType = type;
	}

	public AnimalData.Traits getAnimalTrait() {
		return trait;
	}

	public void setAnimalTrait(AnimalData.Traits trait) {
		this.trait = trait;
	}

	public void setOriginSpawn(boolean originSpawn) {
		this.originSpawn = originSpawn;
	}

	public void onVariantSet() {
	}

	public boolean isMoving() {
		return field_70159_w != 0.0D || field_70179_y != 0.0D;
	}

	public boolean isFoodItem(ItemStack stack) {
		return false;
	}
}
