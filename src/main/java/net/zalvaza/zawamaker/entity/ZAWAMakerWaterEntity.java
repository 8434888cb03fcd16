/*
 * A water animal whose size, speed, health, nature, variants, taming, breeding and drops come from
 * a CollectionUnit found by name in ZAWAMaker.units. The name lives in a synced data parameter
 * that starts as "empty" and can be written once. The spawn constructor fills it from the egg's
 * animal name, loading from NBT restores it, and each tick looks the unit up again so the other
 * methods see the current one. Two flags in the entity's persistent data mark a finished first
 * spawn and an assigned name, so variant and trait are rolled only once.
 */
package net.zalvaza.zawamaker.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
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
import net.zalvaza.zawamaker.util.ZAWAWaterCollectionUnit;

import org.zawamod.entity.base.ZAWABaseWater;
import org.zawamod.entity.core.AnimalData;
import org.zawamod.util.ZAWAUtils;

public class ZAWAMakerWaterEntity extends ZAWABaseWater
{

    /**
     * Keeps client and server on the same unit name; it is registered as "empty" in the data-init
     * method, which runs before the constructor body.
     */
    protected static final DataParameter<String> COLLECTION_UNIT = EntityDataManager.func_187226_a(ZAWAMakerWaterEntity.class, DataSerializers.field_187194_d);

    /**
     * Cached lookup of the current name; the methods below that fall back on null read this field
     * between ticks.
     */
    private CollectionUnit unit;

    public ZAWAMakerWaterEntity(World worldIn)
    {
        this(worldIn, null);
    }

    /**
     * The given name is applied only when no name has been assigned yet and the current one is
     * still "empty"; ACOL is then set so it is not assigned again.
     */
    public ZAWAMakerWaterEntity(World worldIn, String unit)
    {
        super(worldIn);
        if(!hasAssignedCollection())
        {
            if(unit != null)
            {
                if(getCollection().equals("empty"))
                {
                    setCollection(unit);
                    assignCollection(true);
                }
                else
                {
                    unit = getCollection();
                }
            }
        }
        setCollection(!getCollection().equals("empty") && getCollection() != null ? getCollection() : "empty");
        // The box size is set from the unit at once, before the first tick.
        this.unit = ZAWAMaker.units.get(getCollection());
        this.func_70105_a(this.unit.boxW, this.unit.boxH);
        if(!getTrueOriginSpawn())
        {
            setTrueOriginSpawn(true);
            // With 0 or 1 variants the type is 0; otherwise it is random in [0, variants), so 3
            // variants give 0, 1 or 2.
            if(this.setVariants() == 0 || this.setVariants() == 1)
                this.setAnimalType(0);
            else
                this.setAnimalType(func_70681_au().nextInt(this.setVariants()));
            this.onVariantSet();
            // Adults draw from nextInt(length - 1), so indexes run 0 to length - 2; children get
            // NONE.
            if(!func_70631_g_())
                this.setAnimalTrait(ZAWAUtils.getTraitFromValue(func_70681_au().nextInt(AnimalData.Traits.values().length - 1)));
            else
                this.setAnimalTrait(AnimalData.Traits.NONE);
        }
    }

    public String getBookName()
    {
        return unit == null ? "" : unit.getName();
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
    }

    @Override
    public void func_70071_h_()
    {
        // Runs every tick, so size, speed and health follow the current unit, the empty unit for a
        // name with none loaded; the base values are written only when they differ.
        unit = ZAWAMaker.units.getOrDefault(getCollection(), ZAWAMaker.EMPTY_COLLECTION_UNIT);
        this.func_70105_a(unit.boxW, unit.boxH);
        if(this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() != unit.getSpeed())
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(unit.getSpeed());
        if(this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e() != unit.getHealth())
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(unit.getHealth());
        // The base tick runs after the attributes are set, so it uses the unit's values.
        super.func_70071_h_();
    }

    public CollectionUnit getUnit()
    {
        return unit;
    }

    /**
     * Kept in the persistent data compound, not the synced data; marks that variant and trait have
     * been rolled.
     */
    public void setTrueOriginSpawn(boolean value)
    {
        this.getEntityData().func_74757_a("SpawnTrue", value);
    }

    public boolean getTrueOriginSpawn()
    {
        return this.getEntityData().func_74767_n("SpawnTrue");
    }

    /**
     * Marks that a name came from a spawn, so the constructor skips assigning one.
     */
    public void assignCollection(boolean value)
    {
        this.getEntityData().func_74757_a("ACOL", value);
    }

    public boolean hasAssignedCollection()
    {
        return this.getEntityData().func_74767_n("ACOL");
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(COLLECTION_UNIT, "empty");
    }

    @Override
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        // Writes the name and both flags next to the base data; the read method below reads the
        // same three keys.
        tagCompound.func_74778_a("Collection", getCollection());
        tagCompound.func_74757_a("SpawnTrue", getTrueOriginSpawn());
        tagCompound.func_74757_a("ACOL", hasAssignedCollection());
    }

    @Override
    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        // This works only while the name is still "empty", as it is for an entity built with the
        // one-argument constructor.
        setCollection(tagCompound.func_74779_i("Collection"));
        setOriginSpawn(tagCompound.func_74767_n("SpawnTrue"));
        this.assignCollection(tagCompound.func_74767_n("ACOL"));
    }

    /**
     * Write-once: after setCollection("a"), a later setCollection("b") leaves "a".
     */
    public void setCollection(String collection)
    {
        if(getCollection().equals("empty"))
            this.field_70180_af.func_187227_b(COLLECTION_UNIT, collection);
    }

    public String getCollection()
    {
        return this.field_70180_af.func_187225_a(COLLECTION_UNIT);
    }

    public EntityAgeable func_90011_a(EntityAgeable ageable)
    {
        return null;
    }

    public AnimalData.EnumNature setNature()
    {
        // Nature comes from the unit, or UNDEFINED with none cached.
        return unit != null ? ((ZAWAWaterCollectionUnit) unit).getNature() : AnimalData.EnumNature.UNDEFINED;
    }

    public ItemStack setTameItem()
    {
        return new ItemStack(((ZAWAWaterCollectionUnit) unit).getTameItem());
    }

    public int setVariants()
    {
        // One variant with no unit cached, which makes the constructor pick type 0.
        return unit != null ? unit.getVariants() : 1;
    }

    public ItemStack setVial()
    {
        return new ItemStack(((ZAWAWaterCollectionUnit) unit).getBreedItem());
    }

    @Override
    public boolean isFoodItem(ItemStack stack)
    {
        // The stack is matched against the unit's breeding items through Utils; with no unit the
        // base rule decides.
        return unit != null ? Utils.getBreedingItems(((ZAWAWaterCollectionUnit) unit).breedItems, stack) : super.isFoodItem(stack);
    }
    
    public void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        // Drops one of each listed item, so an item listed twice drops twice; the hit and looting
        // arguments are not used.
        if(unit != null && !unit.itemDrops.isEmpty())
            for(Item i : unit.itemDrops)
                this.func_145779_a(i, 1);
    }

	@Override
	public void func_191986_a(float strafe, float up, float forward) {
		// The swimming rules below apply only when the entity drives its own movement and is in
		// water; other cases use the base movement.
		if (this.func_70613_aW() && this.func_70090_H()) {
			this.func_191958_b(strafe, up, forward, 0.1F);
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
			// Damping: horizontal motion keeps 90% and vertical about 30% each tick.
			this.field_70159_w *= 0.9F;
			this.field_70181_x *= 0.2999999761581421;
			this.field_70179_y *= 0.9F;
			// Against a wall it gets an upward push of 0.1.
			if (this.field_70123_F) {
				this.field_70181_x = 0.1F;
			}
			// About one tick in 20 the vertical motion flips and grows by 1.2, so 0.1 becomes
			// -0.12, which gives a bobbing motion.
			if (this.func_70681_au().nextInt(20) == 1) {
				this.field_70181_x *= -1.2;
			}
			// When idle with no attack target it sinks by 0.005 per tick.
			if (!this.isMoving() && this.func_70638_az() == null) {
				this.field_70181_x -= 0.005;
			}
		} else {
			super.func_191986_a(strafe, up, forward);
		}
	}
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Defaults of 75 health and 0.19 speed; each tick replaces them with the unit's values
        // when they differ.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.19D);
    }

}
