// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final Map<EnumHand, ItemStack> held = new EnumMap<EnumHand, ItemStack>(EnumHand.class);
	private boolean sneaking;
	/** The chat lines this player was sent. */
	public final List<String> messages = new ArrayList<String>();

	public EntityPlayer(World worldIn) {
		super(worldIn);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return held.get(hand);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		held.put(hand, stack);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		// Always true here, whereas the game checks whether the player may edit the block.
		return true;
	}

	public void func_71029_a(StatBase stat) {
	}

	/**
	 * Records the text instead of sending it to a client, so tests can read it back.
	 */
	public void func_145747_a(TextComponentString component) {
		messages.add(component.func_150260_c());
		System.out.println("[CHAT] " + component.func_150260_c());
	}
}
