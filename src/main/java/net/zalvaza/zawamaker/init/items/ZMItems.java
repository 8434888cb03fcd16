/*
 * Defines the mod's spawn-egg items and hooks them into Forge registration. Two of the eggs
 * override handleStuff, so each call advances an integer Spot kept in the stack's compound and
 * writes the matching entry of a name list as Animal, wrapping at the list's end. The static event
 * handlers then register every item in ITEMS and, on the client only, bind each one's inventory
 * model.
 */
package net.zalvaza.zawamaker.init.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.zalvaza.zawamaker.ZAWAMaker;

@Mod.EventBusSubscriber(modid = "zawamaker")
public class ZMItems {

	/**
	 * Static fields initialize in textual order, so this list already exists when the item
	 * constructors below run; both event handlers read it.
	 */
	public static final List<Item> ITEMS = new ArrayList<>();


	public static final Item SPAWN_ZAWA_CUSTOM = new ItemZMSpawnEgg("spawn_zawa_custom", "ZAWAMakerLandEntity");
	public static final Item SPAWN_ZAWA_CUSTOM_WATER = new ItemZMSpawnEgg("spawn_zawa_custom_water", "ZAWAMakerWaterEntity") {
        
		// Cycles the stack's "Spot" index through the water animal names and stores the selected name.
		public void handleStuff(ItemStack itemstack) {
            if(itemstack.func_77978_p() != null) {
                itemstack.func_77978_p().func_74768_a("Spot", itemstack.func_77978_p().func_74762_e("Spot") + 1);

                // Wraps the index: with three water names, Spot 2 becomes 3, which is not less
                // than the size, so it resets to 0 and the first name is stored.
                if(itemstack.func_77978_p().func_74762_e("Spot") >= ZAWAMaker.waterNames.size()) {
                    itemstack.func_77978_p().func_74768_a("Spot", 0);
                }

                itemstack.func_77978_p().func_74778_a("Animal", ZAWAMaker.waterNames.get(itemstack.func_77978_p().func_74762_e("Spot")));
            }
            else {
                // With no existing compound, a fresh one starts at Spot 0; an empty name list
                // makes get(0) throw IndexOutOfBoundsException.
                itemstack.func_77982_d(new NBTTagCompound());
                itemstack.func_77978_p().func_74768_a("Spot", 0);
                itemstack.func_77978_p().func_74778_a("Animal", ZAWAMaker.waterNames.get(0));
            }
        }
	};
	public static final Item SPAWN_ZAWA_CUSTOM_FLYING = new ItemZMSpawnEgg("spawn_zawa_custom_flying", "ZAWAMakerFlyingEntity") {
        // Cycles the stack's "Spot" index through the flying animal names and stores the selected name.
        public void handleStuff(ItemStack itemstack) {
            if(itemstack.func_77978_p() != null) {
                itemstack.func_77978_p().func_74768_a("Spot", itemstack.func_77978_p().func_74762_e("Spot") + 1);

                // Same wrap as the water egg, but bounded by flyingNames.
                if(itemstack.func_77978_p().func_74762_e("Spot") >= ZAWAMaker.flyingNames.size()) {
                    itemstack.func_77978_p().func_74768_a("Spot", 0);
                }

                itemstack.func_77978_p().func_74778_a("Animal", ZAWAMaker.flyingNames.get(itemstack.func_77978_p().func_74762_e("Spot")));
            }
            else {
                itemstack.func_77982_d(new NBTTagCompound());
                itemstack.func_77978_p().func_74768_a("Spot", 0);
                itemstack.func_77978_p().func_74778_a("Animal", ZAWAMaker.flyingNames.get(0));
            }
        }
    };

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> e) {
        // The array is sized to the list, so toArray fills it directly.
        e.getRegistry().registerAll(ITEMS.toArray(new Item[ITEMS.size()]));
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerRenders(ModelRegistryEvent e) {
        // Only metadata 0 is mapped, using the item's registry name with the inventory variant.
        for(Item itm: ITEMS)
            ModelLoader.setCustomModelResourceLocation(itm, 0, new ModelResourceLocation(itm.getRegistryName(), "inventory"));
    }
}
