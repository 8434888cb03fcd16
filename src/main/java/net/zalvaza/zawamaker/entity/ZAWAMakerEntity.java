/*
 * A land animal entity whose size, speed, health, variant count, nature, tame and breed items and
 * drops all come from a CollectionUnit, looked up in ZAWAMaker.units by a collection name. The
 * name lives in a synced data parameter that starts as "empty", and setCollection only changes it
 * while it is still "empty". The constructor resolves the unit and, on a first spawn, rolls a
 * variant and a trait. Flags for that roll and for collection assignment sit in the entity's extra
 * NBT data and are also written to and read from the save. Each tick looks the unit up again, so a
 * name read from a save takes effect.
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
import net.zalvaza.zawamaker.util.ZAWALandCollectionUnit;

import org.zawamod.entity.base.ZAWABaseLand;
import org.zawamod.entity.core.AnimalData;
import org.zawamod.util.ZAWAUtils;

public class ZAWAMakerEntity extends ZAWABaseLand
{

    /**
     * Synced string key for the collection name, registered with the default "empty" in
     * func_70088_a.
     */
    protected static final DataParameter<String> COLLECTION_UNIT = EntityDataManager.<String>func_187226_a(ZAWAMakerEntity.class,
            DataSerializers.field_187194_d);
    private CollectionUnit unit;

    public ZAWAMakerEntity(World worldIn)
    {
        this(worldIn, null);
    }

    public ZAWAMakerEntity(World worldIn, String unit)
    {
        super(worldIn);
        
        //Only change the collection if there is no collection yet.
        if(!this.hasAssignedCollection() && unit != null) {
        	if(this.getCollection().equals("empty")) {
        		this.setCollection(unit);
        		this.assignCollection(true);
        	}
        	else
        		unit = this.getCollection();
        }
        this.setCollection(!this.getCollection().equals("empty") && this.getCollection() != null ? this.getCollection() : "empty");
        // The unit is resolved here because the sizing and setVariants calls below read this.unit.
        this.unit = ZAWAMaker.units.get(this.getCollection());

        this.func_70105_a(this.unit.boxW, this.unit.boxH);
        
        // The SpawnTrue flag makes the variant and trait roll happen only once for the entity's
        // data.
        if(!this.getTrueOriginSpawn()) {
        	this.setTrueOriginSpawn(true);
	        // With 0 or 1 variants the variant is always 0; with 3 variants nextInt(3) picks 0, 1
	        // or 2.
	        if (this.setVariants() != 0 && this.setVariants() != 1)
	        {
	            this.setAnimalType(this.func_70681_au().nextInt(this.setVariants()));
	        }
	        else
	        {
	            this.setAnimalType(0);
	        }
	        this.onVariantSet();

	        if (!this.func_70631_g_())
	        {
	            // Only adults get a random trait, with an index below values().length - 1; for
	            // example, 5 traits give an index from 0 to 3.
	            this.setAnimalTrait(ZAWAUtils.getTraitFromValue(this.func_70681_au().nextInt(AnimalData.Traits.values().length - 1)));
	        }
	        else
	            this.setAnimalTrait(AnimalData.Traits.NONE);
        }
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // The swimming task goes in at priority 0, after the base class has set up its tasks.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }

    @Override
    public void func_70071_h_()
    {
        // The unit, and its size, is looked up again every tick because the collection can be set
        // after construction, for example when a save is read; a name with no loaded unit gets the
        // empty unit.
        unit = ZAWAMaker.units.getOrDefault(this.getCollection(), ZAWAMaker.EMPTY_COLLECTION_UNIT);
        this.func_70105_a(unit.boxW, unit.boxH);

        // Base values are written only when they differ from the unit, for example a unit speed of
        // 0.3 against a current 0.25.
        if(this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() != unit.getSpeed())
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(unit.getSpeed());

        if(this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e() != unit.getHealth())
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(unit.getHealth());

        super.func_70071_h_();
    }

    public CollectionUnit getUnit()
    {
        return unit;
    }
    
    /**
     * This flag and ACOL live in getEntityData, which func_70014_b and func_70037_a also copy to
     * and from the save.
     */
    public void setTrueOriginSpawn(boolean spawnTrue)
    {
        this.getEntityData().func_74757_a("SpawnTrue", spawnTrue);
    }

    public boolean getTrueOriginSpawn()
    {
        return this.getEntityData().func_74767_n("SpawnTrue");
    }
    
    public void assignCollection(boolean assigned)
    {
        this.getEntityData().func_74757_a("ACOL", assigned);
    }
    
    public boolean hasAssignedCollection()
    {
        return this.getEntityData().func_74767_n("ACOL");
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ZAWAMakerEntity.COLLECTION_UNIT, "empty");
    }

    @Override
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        tagCompound.func_74778_a("Collection", this.getCollection());
        tagCompound.func_74757_a("SpawnTrue", this.getTrueOriginSpawn());
        tagCompound.func_74757_a("ACOL", this.hasAssignedCollection());
    }

    @Override
    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        // Because setCollection only writes over "empty", a saved name is applied to a newly built
        // entity.
        this.setCollection(tagCompound.func_74779_i("Collection"));
        this.setOriginSpawn(tagCompound.func_74767_n("SpawnTrue"));
        this.assignCollection(tagCompound.func_74767_n("ACOL"));
    }

    public void setCollection(String collection)
    {
        if(this.getCollection().equals("empty"))
            field_70180_af.func_187227_b(ZAWAMakerEntity.COLLECTION_UNIT, collection);
    }

    public String getCollection()
    {
        return field_70180_af.func_187225_a(ZAWAMakerEntity.COLLECTION_UNIT);
    }

    public AnimalData.EnumNature setNature()
    {
        // The unit is cast to ZAWALandCollectionUnit; with no unit the nature is UNDEFINED.
        return this.unit != null ? ((ZAWALandCollectionUnit) this.unit).getNature() : AnimalData.EnumNature.UNDEFINED;
    }

    public ItemStack setTameItem() {
        return new ItemStack(((ZAWALandCollectionUnit) this.unit).getTameItem());
    }

    public int setVariants()
    {
        // With no unit this reports 1 variant, which the constructor turns into variant 0.
        return this.unit != null ? this.unit.getVariants() : 1;
    }

    public ItemStack setVial()
    {
        return new ItemStack(((ZAWALandCollectionUnit) this.unit).getBreedItem());
    }

    @Override
    public boolean isFoodItem(ItemStack stack)
    {
        // The unit's breedItems list decides what counts as food; the base check is used only when
        // there is no unit.
        return this.unit != null ? Utils.getBreedingItems(((ZAWALandCollectionUnit) this.unit).breedItems, stack) : super.isFoodItem(stack);
    }

    public void func_70628_a(boolean recentlyHit, int lootingModifier)
    {
        // Drops one of each listed item, whatever the looting level or recent hit.
        if(this.unit != null && !this.unit.itemDrops.isEmpty())
        {
            for(Item i : this.unit.itemDrops)
                this.func_145779_a(i, 1);
        }
    }

    public EntityAgeable func_90011_a(EntityAgeable ageable)
    {
        return null;
    }
}
