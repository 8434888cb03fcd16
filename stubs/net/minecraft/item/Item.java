// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Item {
	/** Filled by the game as it registers its block items. */
	public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();
	private ResourceLocation registryName;
	private String field_77774_bZ;
	private CreativeTabs field_77701_a;

	public static Item func_150898_a(Block block) {
		return field_179220_a.get(block);
	}

	public Item func_77655_b(String name) {
		this.field_77774_bZ = "item." + name;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.field_77701_a = tab;
		return this;
	}

	/** As in Forge: a name without a domain takes the id of the mod being loaded. */
	public Item setRegistryName(String name) {
		this.registryName = new ResourceLocation(name.contains(":") ? name : FMLCommonHandler.instance().activeModId + ":" + name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	/** Untranslated: the key the lang file names. */
	public String func_77653_i(ItemStack stack) {
		return field_77774_bZ + ".name";
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}

	/** From the player's eyes along its look, to the first solid block within reach (5), or null. */
	protected RayTraceResult func_77621_a(World worldIn, EntityPlayer playerIn, boolean useLiquids) {
		double yaw = Math.toRadians(playerIn.field_70177_z), pitch = Math.toRadians(playerIn.field_70125_A);
		double x = playerIn.field_70165_t, y = playerIn.field_70163_u + 1.62D, z = playerIn.field_70161_v;
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		BlockPos last = new BlockPos(x, y, z);
		for (double d = 0.0D; d <= 5.0D; d += 0.01D) {
			BlockPos pos = new BlockPos(x + dx * d, y + dy * d, z + dz * d);
			if (pos.equals(last))
				continue;
			if (worldIn.solidBlocks.contains(pos)) {
				EnumFacing side = last.func_177956_o() > pos.func_177956_o() ? EnumFacing.UP
						: last.func_177956_o() < pos.func_177956_o() ? EnumFacing.DOWN
						: last.func_177958_n() > pos.func_177958_n() ? EnumFacing.EAST
						: last.func_177958_n() < pos.func_177958_n() ? EnumFacing.WEST
						: last.func_177952_p() > pos.func_177952_p() ? EnumFacing.SOUTH : EnumFacing.NORTH;
				return new RayTraceResult(RayTraceResult.Type.BLOCK, pos, side);
			}
			last = pos;
		}
		return null;
	}
}
