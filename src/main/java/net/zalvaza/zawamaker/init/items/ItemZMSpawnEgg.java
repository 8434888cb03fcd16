/*
 * A spawn egg for one custom entity kind, named by cls. Sneaking or right-clicking away from a
 * block cycles the animal name kept in the stack's NBT ("Spot" index, "Animal" name).
 * Right-clicking a block builds the entity by reflection with that name and spawns it on top of
 * the block. Once the stack has NBT, its display name shows the chosen animal.
 */
package net.zalvaza.zawamaker.init.items;

import java.lang.reflect.Constructor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.zalvaza.zawamaker.ZAWAMaker;

import org.zawamod.ZAWAMain;

public class ItemZMSpawnEgg extends ItemZM {

    /**
     * Simple class name in net.zalvaza.zawamaker.entity; that class needs a (World, String)
     * constructor.
     */
    private final String cls;

    public ItemZMSpawnEgg(String unloc, String cls)
    {
        super(unloc);
        this.cls = cls;
        this.func_77637_a(ZAWAMain.zawaTabEntity);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Stops early because handleStuff reads the names of this egg's kind by index.
        if((cls.equals("ZAWAMakerWaterEntity") ? ZAWAMaker.waterNames : cls.equals("ZAWAMakerFlyingEntity") ? ZAWAMaker.flyingNames : ZAWAMaker.landNames).isEmpty())
        {
            if(!worldIn.field_72995_K) playerIn.func_145747_a(new TextComponentString("No animals loaded!"));
            return new ActionResult(EnumActionResult.FAIL, itemstack);
        }

        // Passing true lets the trace stop on liquids, so a water surface counts as a block hit.
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, true);

        // Sneaking or missing a block cycles the animal and passes instead of spawning.
        if(playerIn.func_70093_af() || raytraceresult == null || raytraceresult.field_72313_a != RayTraceResult.Type.BLOCK) {handleStuff(itemstack); return new ActionResult(EnumActionResult.PASS, itemstack);}
        else
        {
            BlockPos blockpos = raytraceresult.func_178782_a();

            // Needs both permission to modify the block and permission to edit at the hit face.
            if(worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos, raytraceresult.field_178784_b, itemstack))
            {
                // A stack with no NBT has never been cycled, so it has no animal name to spawn.
                if(itemstack.func_77978_p() == null) return new ActionResult(EnumActionResult.FAIL, itemstack);
                Entity animal = null;
                try
                {
                    Class<? extends Entity> eClass = (Class<? extends Entity>) Class.forName("net.zalvaza.zawamaker.entity." + cls);
                    Class[] types = { World.class, String.class };
                    Constructor constructor = eClass.getConstructor(types);
                    // The "Animal" name becomes the entity's unit name through its constructor.
                    Object[] parameters = { worldIn, itemstack.func_77978_p() == null ? "empty" : itemstack.func_77978_p().func_74779_i("Animal") };
                    animal = (Entity) constructor.newInstance(parameters);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                if(animal == null)
                {
                    System.out.println("Bad");
                    return new ActionResult(EnumActionResult.FAIL, itemstack);
                }

                // Centered on the block, one block up, with a random yaw wrapped into the range
                // -180 to 180.
                animal.func_70080_a(blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 1.0D, blockpos.func_177952_p() + 0.5D, MathHelper.func_76142_g(worldIn.field_73012_v.nextFloat() * 360.0F), 0.0F);

                // Only the server adds the entity; both sides count the stat and use up the egg.
                if(!worldIn.field_72995_K)
                    worldIn.func_72838_d(animal);

                playerIn.func_71029_a(StatList.func_188057_b(this));

                // Creative mode keeps the egg.
                if(!playerIn.field_71075_bZ.field_75098_d)
                    itemstack.func_190918_g(1);

                return new ActionResult(EnumActionResult.SUCCESS, itemstack);
            }
            else
            {
                return new ActionResult(EnumActionResult.FAIL, itemstack);
            }
        }
    }

    /**
     * Adds one to "Spot" and wraps at the size of ZAWAMaker.landNames (with 3 names, 2 becomes 0),
     * then stores that name in "Animal"; a stack without NBT starts at index 0.
     */
    public void handleStuff(ItemStack itemstack)
    {
        if(itemstack.func_77978_p() != null)
        {
            itemstack.func_77978_p().func_74768_a("Spot", itemstack.func_77978_p().func_74762_e("Spot") + 1);
            if(itemstack.func_77978_p().func_74762_e("Spot") >= ZAWAMaker.landNames.size()) itemstack.func_77978_p().func_74768_a("Spot", 0);
            itemstack.func_77978_p().func_74778_a("Animal", ZAWAMaker.landNames.get(itemstack.func_77978_p().func_74762_e("Spot")));
        }
        else
        {
            itemstack.func_77982_d(new NBTTagCompound());
            itemstack.func_77978_p().func_74768_a("Spot", 0);
            itemstack.func_77978_p().func_74778_a("Animal", ZAWAMaker.landNames.get(0));
        }
    }

    @Override
    public String func_77653_i(ItemStack stack)
    {
        // Without NBT the base name is shown; otherwise it is "Spawn " plus the animal name.
        return stack.func_77978_p() == null ? super.func_77653_i(stack) : "Spawn " + stack.func_77978_p().func_74779_i("Animal");
    }
}
