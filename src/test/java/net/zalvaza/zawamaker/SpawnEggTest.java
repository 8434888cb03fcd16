/*
 * Checks the three spawn egg items. Using an egg in the air, or while sneaking, moves the stack's
 * choice to the next name of that egg's kind, wrapping at the end. The choice is stored in the
 * stack tag as "Animal" and "Spot". Using it on solid ground without sneaking spawns the chosen
 * animal on top of the block. Each test starts the host on the server side and works with the
 * player it returns. That player's world records solid blocks and entities, and the player keeps
 * the messages it was sent.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerWaterEntity;
import net.zalvaza.zawamaker.init.items.ZMItems;

import org.junit.jupiter.api.Test;

class SpawnEggTest {
	/**
	 * The block right under the player's feet once hold places the player at y 65.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 64, 0);

	/** The player holds the egg and stands on the ground looking straight down at it. */
	private static ItemStack hold(EntityPlayer player, Item egg) {
		ItemStack stack = new ItemStack(egg);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// A pitch of 90 looks straight down, so a use aims at GROUND whenever that block is solid.
		player.func_70080_a(0.5D, 65D, 0.5D, 0F, 90F);
		return stack;
	}

	private static EnumActionResult use(EntityPlayer player, Item egg) {
		return egg.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
	}

	@Test
	void usingInTheAirOrSneakingChoosesTheNextAnimalAndWraps() throws Exception {
		EntityPlayer player = Game.start(Side.SERVER, Game.zip("a.json", Game.json("{'name':'A','type':'zawa_land'}"),
				"b.json", Game.json("{'name':'B','type':'zawa_land'}")));
		ItemStack egg = hold(player, ZMItems.SPAWN_ZAWA_CUSTOM);
		// Before any use the stack has no tag, so the display name is the bare translation key.
		assertEquals("item.spawn_zawa_custom.name", ZMItems.SPAWN_ZAWA_CUSTOM.func_77653_i(egg));
		// With no solid block below, the use passes and selects the first land name, which the
		// display name then shows.
		assertEquals(EnumActionResult.PASS, use(player, ZMItems.SPAWN_ZAWA_CUSTOM));
		assertEquals("Spawn " + ZAWAMaker.landNames.get(0), ZMItems.SPAWN_ZAWA_CUSTOM.func_77653_i(egg));
		// With ground present but the player sneaking, the use still selects instead of spawning:
		// first index 1, then it wraps back to 0 with two land animals.
		player.field_70170_p.solidBlocks.add(GROUND);
		player.func_70095_a(true);
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM);
		assertEquals(ZAWAMaker.landNames.get(1), egg.func_77978_p().func_74779_i("Animal"));
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM);
		assertEquals(0, egg.func_77978_p().func_74762_e("Spot"));
		assertEquals(ZAWAMaker.landNames.get(0), egg.func_77978_p().func_74779_i("Animal"));
		assertTrue(player.field_70170_p.field_72996_f.isEmpty());
	}

	@Test
	void eachEggChoosesOnlyFromItsOwnKind() throws Exception {
		EntityPlayer player = Game.start(Side.SERVER, Game.zip("s.json", Game.json("{'name':'Seal','type':'zawa_water'}")));
		ItemStack egg = hold(player, ZMItems.SPAWN_ZAWA_CUSTOM_WATER);
		// With only one water animal, the choice wraps onto itself and both uses leave Spot 0.
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM_WATER);
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM_WATER);
		assertEquals(0, egg.func_77978_p().func_74762_e("Spot"));
		assertEquals("Seal", egg.func_77978_p().func_74779_i("Animal"));
		player.field_70170_p.solidBlocks.add(GROUND);
		// Once the ground exists, a use without sneaking spawns a ZAWAMakerWaterEntity.
		assertEquals(EnumActionResult.SUCCESS, use(player, ZMItems.SPAWN_ZAWA_CUSTOM_WATER));
		assertInstanceOf(ZAWAMakerWaterEntity.class, player.field_70170_p.field_72996_f.get(0));
		// Eggs with no animal of their kind fail, leave the stack without a tag and send "No
		// animals loaded!"; these two uses add the two messages counted below.
		for (Item other : new Item[] { ZMItems.SPAWN_ZAWA_CUSTOM, ZMItems.SPAWN_ZAWA_CUSTOM_FLYING }) {
			ItemStack stack = hold(player, other);
			assertEquals(EnumActionResult.FAIL, use(player, other));
			assertNull(stack.func_77978_p());
		}
		assertEquals(2, player.messages.size());
		assertEquals("No animals loaded!", player.messages.get(1));

		// A fresh start with only a land animal loaded: the flying egg fails the same way.
		player = Game.start(Side.SERVER, Game.zip("z.json", Game.json("{'name':'Zebra','type':'zawa_land'}")));
		hold(player, ZMItems.SPAWN_ZAWA_CUSTOM_FLYING);
		assertEquals(EnumActionResult.FAIL, use(player, ZMItems.SPAWN_ZAWA_CUSTOM_FLYING));
		assertEquals("No animals loaded!", player.messages.get(0));
	}

	@Test
	void usingOnABlockSpawnsTheChosenAnimalOnTopAndUsesUpTheEggOutsideCreative() throws Exception {
		EntityPlayer player = Game.start(Side.SERVER, Game.standardPack());
		// The owl egg's choice lives on its own stack and does not carry over to the land egg held
		// next.
		ItemStack owlEgg = hold(player, ZMItems.SPAWN_ZAWA_CUSTOM_FLYING);
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM_FLYING);
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM_FLYING);
		assertEquals("Spawn Owl", ZMItems.SPAWN_ZAWA_CUSTOM_FLYING.func_77653_i(owlEgg));
		player.field_70170_p.solidBlocks.add(GROUND);
		ItemStack egg = hold(player, ZMItems.SPAWN_ZAWA_CUSTOM);
		// A land egg with no animal chosen yet, used on the ground without sneaking, fails and
		// spawns nothing, even though Zebra is loaded.
		assertEquals(EnumActionResult.FAIL, use(player, ZMItems.SPAWN_ZAWA_CUSTOM));
		assertTrue(player.field_70170_p.field_72996_f.isEmpty());

		// A sneaking use selects Zebra first; the next use without sneaking spawns it on top of
		// the block at x 0.5, y 65.
		player.func_70095_a(true);
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM);
		player.func_70095_a(false);
		assertEquals(EnumActionResult.SUCCESS, use(player, ZMItems.SPAWN_ZAWA_CUSTOM));
		ZAWAMakerLandEntity zebra = (ZAWAMakerLandEntity) player.field_70170_p.field_72996_f.get(0);
		assertEquals("Zebra", zebra.getCollection());
		assertEquals(0.5D, zebra.field_70165_t);
		assertEquals(65D, zebra.field_70163_u);
		// Outside creative mode the spawn uses up the single egg, leaving a count of 0.
		assertEquals(0, egg.func_190916_E());

		// With creative mode on, the stack keeps its count of 1 and the spawn adds a second, new
		// entity.
		player.field_71075_bZ.field_75098_d = true;
		egg = hold(player, ZMItems.SPAWN_ZAWA_CUSTOM);
		player.func_70095_a(true);
		use(player, ZMItems.SPAWN_ZAWA_CUSTOM);
		player.func_70095_a(false);
		assertEquals(EnumActionResult.SUCCESS, use(player, ZMItems.SPAWN_ZAWA_CUSTOM));
		assertEquals(1, egg.func_190916_E());
		assertEquals(2, player.field_70170_p.field_72996_f.size());
		assertFalse(player.field_70170_p.field_72996_f.get(1) == zebra);
	}
}
