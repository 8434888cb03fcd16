/*
 * Lets one entity class stand for any flying species described by a CollectionUnit, found in
 * ZAWAMaker.units under the name held in the synced COLLECTION_UNIT value. The constructor stores
 * a passed name, sizes the entity from its unit and, on first spawn only, rolls a variant and a
 * trait. Each tick fetches the unit again and brings size and the attributes compared with
 * getSpeed() and getHealth() in line with it. Saving and loading carry the name plus the SpawnTrue
 * and ACOL flags.
 */
package net.zalvaza.zawamaker.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.zalvaza.zawamaker.ZAWAMaker;
import net.zalvaza.zawamaker.util.CollectionUnit;
import net.zalvaza.zawamaker.util.Utils;
import net.zalvaza.zawamaker.util.ZAWAFlyingCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWALandCollectionUnit;

import org.zawamod.entity.base.ZAWABaseFlying;
import org.zawamod.entity.core.AnimalData;
import org.zawamod.util.ZAWAUtils;

public class ZAWAMakerFlyingEntity extends ZAWABaseFlying {
	
	protected static final DataParameter<String> COLLECTION_UNIT = EntityDataManager.<String>func_187226_a(ZAWAMakerFlyingEntity.class, DataSerializers.field_187194_d);
	private CollectionUnit unit;
	
	public ZAWAMakerFlyingEntity(World worldIn) {
		this(worldIn, null);
	}
	
	public ZAWAMakerFlyingEntity(World worldIn, String unit) {
		super(worldIn);
		// A name is taken only when ACOL is unset and the synced name is still "empty"; ACOL is
		// then set to record the assignment.
		if (!this.hasAssignedCollection() && unit != null) {
			if (this.getCollection().equals("empty")) {
				this.setCollection(unit);
				this.assignCollection(true);
			} else {
				unit = this.getCollection();
			}
		}
		this.setCollection((this.getCollection().equals("empty") || this.getCollection() == null) ? "empty" : this.getCollection());
		// The next line reads the box size, so units needs an entry for this name, "empty"
		// included.
		this.unit = ZAWAMaker.units.get(this.getCollection());
		this.func_70105_a(this.unit.boxW, this.unit.boxH);
		if(!this.getTrueOriginSpawn()) {
			this.setTrueOriginSpawn(true);
			//==================RANDOM VARIANT==================//
			if (setVariants() == 0 || setVariants() == 1) {
				this.setAnimalType(0);
			} else {
				this.setAnimalType(this.func_70681_au().nextInt(setVariants()));
			}
			this.onVariantSet();
			//==================RANDOM TRAIT==================//
			if (!this.func_70631_g_()) {
				// The bound is the trait count minus one, so with 5 traits the value passed is 0
				// to 3; when func_70631_g_ is true the trait is NONE.
				this.setAnimalTrait(ZAWAUtils.getTraitFromValue(this.func_70681_au().nextInt(AnimalData.Traits.values().length 
						- 1)));
			} else {
				this.setAnimalTrait(AnimalData.Traits.NONE);
			}
		}
	}
	
	public String getBookName() {
		return this.unit == null ? "" : this.unit.getName();
	}
	
	@Override
	protected void func_184651_r(){
		super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }
	
	@Override
	public void func_70071_h_() {
		// The unit is fetched again each tick so a collection set later, such as on NBT load,
		// takes effect, size included; a name with no loaded unit gets the empty unit.
		this.unit = ZAWAMaker.units.getOrDefault(this.getCollection(), ZAWAMaker.EMPTY_COLLECTION_UNIT);
		this.func_70105_a(this.unit.boxW, this.unit.boxH);
		// Each base value is written only when it differs, e.g. a unit speed going from 0.25 to
		// 0.3 is applied on the next tick.
		if(this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() != this.unit.getSpeed())
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.unit.getSpeed());
		if(this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e() != this.unit.getHealth())
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.unit.getHealth());
		// super runs last so the rest of the tick sees the refreshed unit, size and attributes.
		super.func_70071_h_();
	}

	public CollectionUnit getUnit() {
		return this.unit;
	}
	
	public void setTrueOriginSpawn(boolean value) {
		this.getEntityData().func_74757_a("SpawnTrue", value);
	}
	
	public boolean getTrueOriginSpawn() {
		return this.getEntityData().func_74767_n("SpawnTrue");
	}
	
	public void assignCollection(boolean value) {
		this.getEntityData().func_74757_a("ACOL", value);
	}
	
	public boolean hasAssignedCollection() {
		return this.getEntityData().func_74767_n("ACOL");
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
        // The constructor reads getCollection() right after super(worldIn), so this registration
        // must already have run by then.
        this.field_70180_af.func_187214_a(COLLECTION_UNIT, "empty");
	}
	
	@Override
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		tagCompound.func_74778_a("Collection", this.getCollection());
		tagCompound.func_74757_a("SpawnTrue", this.getTrueOriginSpawn());
		tagCompound.func_74757_a("ACOL", this.hasAssignedCollection());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound tagCompound) {
		super.func_70037_a(tagCompound);
		// setCollection acts only while the name is "empty", so a saved name fills a fresh entity
		// but never replaces one already set.
		this.setCollection(tagCompound.func_74779_i("Collection"));
		this.setOriginSpawn(tagCompound.func_74767_n("SpawnTrue"));
		this.assignCollection(tagCompound.func_74767_n("ACOL"));
	}
	
	public void setCollection(String s) {
		// "empty" can become a unit name, but once a name is in place every later call leaves it
		// unchanged.
		if (this.getCollection().equals("empty")) {
			this.field_70180_af.func_187227_b(COLLECTION_UNIT, s );
		}
	}
	
	public String getCollection() {
		return this.field_70180_af.func_187225_a(COLLECTION_UNIT);
    }
	
	public AnimalData.EnumNature setNature() {
		return this.unit != null ? ((ZAWALandCollectionUnit) this.unit).getNature() : AnimalData.EnumNature.UNDEFINED;
	}

	public ItemStack setTameItem() {
		// Unlike setNature there is no null check: this needs a non-null unit of type
		// ZAWALandCollectionUnit.
		return new ItemStack(((ZAWALandCollectionUnit) this.unit).getTameItem());
	}

	public int setVariants() {
		return this.unit != null ? this.unit.getVariants() : 1;
	}

	public ItemStack setVial() {
		return new ItemStack(((ZAWALandCollectionUnit) this.unit).getBreedItem());
	}

	public
	@Override
	boolean isFoodItem(ItemStack stack) {
		return this.unit != null ? Utils.getBreedingItems(((ZAWALandCollectionUnit) this.unit).breedItems, stack) : super.isFoodItem(stack);
	}

	public void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// Drops one of each listed item, a repeated entry dropping twice; wasRecentlyHit and
		// lootingModifier are ignored.
		if (this.unit != null && !this.unit.itemDrops.isEmpty()) {
			for (Item i : this.unit.itemDrops) {
				this.func_145779_a(i, 1);
			}
		}
	}
	
	// Breeding produces no child
	public
    EntityAgeable func_90011_a(EntityAgeable ageable)
    {
		return null;
    }
	
	public Item getLaidEgg() {
		// Needs the unit to be a ZAWAFlyingCollectionUnit; a null unit makes the field read throw.
		return ((ZAWAFlyingCollectionUnit)unit).layedEgg;
	}
}
