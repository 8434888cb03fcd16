/*
 * Checks the three custom animal entity classes against units from the standard pack plus a land
 * unit "Zero" declared with zero variants. Before every test the host is restarted on the server
 * side. Each test builds animals through make and reaches their unit-related methods through call.
 * The tests cover lookup of the unit by name and the rule that a collection is set only once. They
 * also cover saving and loading the collection through an NBT tag, the fallback to
 * ZAWAMaker.EMPTY_COLLECTION_UNIT, per-tick speed and health, nature, items, food and drops, and
 * water movement.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.entity.ZAWAMakerEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerFlyingEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerWaterEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zawamod.entity.base.ZAWABaseLand;
import org.zawamod.entity.core.AnimalData;

class AnimalTest {
	/**
	 * ANIMALS and NAMES are parallel arrays: index i pairs an entity class with the standard-pack
	 * unit of the matching type (Zebra land, Seal water, Owl flying).
	 */
	private static final Class<?>[] ANIMALS = { ZAWAMakerLandEntity.class, ZAWAMakerWaterEntity.class, ZAWAMakerFlyingEntity.class };
	private static final String[] NAMES = { "Zebra", "Seal", "Owl" };
	private final World world = new World(false);

	@BeforeEach
	void start() throws Exception {
		// Game.start empties ZAWAMaker's static maps first, so units from an earlier test cannot
		// leak in; "Zero" exists only to check the variant index when no variant is declared.
		Game.start(Side.SERVER, Game.standardPack(), Game.zip("zero.json", Game.json("{'name':'Zero','type':'zawa_land','variants':0}")));
	}

	/**
	 * A null unit selects the one-argument constructor and gives an animal with no collection;
	 * otherwise the (World, String) constructor names the unit. The cast requires every class
	 * passed in to extend ZAWABaseLand.
	 */
	private ZAWABaseLand make(Class<?> type, String unit) throws Exception {
		return (ZAWABaseLand) (unit == null ? type.getConstructor(World.class).newInstance(world)
				: type.getConstructor(World.class, String.class).newInstance(world, unit));
	}

	/** Calls the animal class's own method; the three classes share no type of the mod. */
	private static Object call(Object animal, String name, Object... args) throws Exception {
		// Matches on name and parameter count only, not parameter types, so the first public
		// method (inherited ones included) with that name and arity is invoked; two overloads of
		// equal arity would be picked in getMethods order.
		for (Method method : animal.getClass().getMethods())
			if (method.getName().equals(name) && method.getParameterCount() == args.length)
				return method.invoke(animal, args);
		throw new NoSuchMethodException(name);
	}

	/**
	 * Linear search of the Forge item registry by the full registry name, such as
	 * "minecraft:apple"; returns null when no item matches.
	 */
	private static Item item(String id) {
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			if (item.getRegistryName().toString().equals(id))
				return item;
		return null;
	}

	@Test
	void eachAnimalTakesItsUnitOnceWithItsSizeVariantAndTrait() throws Exception {
		for (int i = 0; i < ANIMALS.length; i++) {
			ZAWABaseLand animal = make(ANIMALS[i], NAMES[i]);
			// assertSame: getUnit must hand back the very instance stored in ZAWAMaker.units, not
			// an equal copy.
			assertSame(ZAWAMaker.units.get(NAMES[i]), call(animal, "getUnit"));
			// For Zebra the attempt uses "Seal", for the others "Zebra", so the new name always
			// differs from the current one; the next line proves the first collection stays, so a
			// collection can be assigned only once.
			call(animal, "setCollection", "Zebra".equals(NAMES[i]) ? "Seal" : "Zebra");
			assertEquals(NAMES[i], call(animal, "getCollection"));
			assertNotEquals(AnimalData.Traits.NONE, animal.getAnimalTrait());
			// An animal built with no unit name reports the shared EMPTY_COLLECTION_UNIT instead
			// of null.
			assertSame(ZAWAMaker.EMPTY_COLLECTION_UNIT, call(make(ANIMALS[i], null), "getUnit"));
		}
		ZAWABaseLand zebra = make(ZAWAMakerLandEntity.class, "Zebra");
		// The two size fields take Zebra's 'boxSize' [1.2,1.5] from zebra.json at construction.
		assertEquals(1.2F, zebra.field_70130_N);
		assertEquals(1.5F, zebra.field_70131_O);
		// Zebra has two textures, so its variant index is 0 or 1; Zero declares 0 variants and
		// still gets index 0 rather than failing.
		assertTrue(zebra.getAnimalType() == 0 || zebra.getAnimalType() == 1);
		assertEquals(0, make(ZAWAMakerLandEntity.class, "Zero").getAnimalType());
	}

	@Test
	void theCollectionSurvivesASaveAndLoad() throws Exception {
		for (int i = 0; i < ANIMALS.length; i++) {
			NBTTagCompound tag = new NBTTagCompound();
			// The tag is filled by func_70014_b on a named animal and read by func_70037_a into an
			// animal built with no name; the collection and hasAssignedCollection must come back
			// from the tag alone.
			make(ANIMALS[i], NAMES[i]).func_70014_b(tag);
			ZAWABaseLand loaded = make(ANIMALS[i], null);
			loaded.func_70037_a(tag);
			assertEquals(NAMES[i], call(loaded, "getCollection"));
			assertTrue((Boolean) call(loaded, "hasAssignedCollection"));
			// The unit and box size are checked only after one func_70071_h_, so they are expected
			// to be in place after the first tick that follows the load.
			loaded.func_70071_h_();
			assertSame(ZAWAMaker.units.get(NAMES[i]), call(loaded, "getUnit"));
			assertEquals(ZAWAMaker.units.get(NAMES[i]).boxW, loaded.field_70130_N);
			assertEquals(ZAWAMaker.units.get(NAMES[i]).boxH, loaded.field_70131_O);
		}
	}

	@Test
	void anAnimalWithNoLoadedUnitTicksWithTheEmptyOne() throws Exception {
		NBTTagCompound tag = new NBTTagCompound();
		// "Gone" names a collection that no loaded pack defines.
		tag.func_74778_a("Collection", "Gone");
		for (Class<?> type : new Class<?>[] { ZAWAMakerLandEntity.class, ZAWAMakerWaterEntity.class, ZAWAMakerFlyingEntity.class, ZAWAMakerEntity.class }) {
			// loaded reads the unknown name and summoned never gets one; after a tick both must
			// fall back to the empty unit rather than throw, for each entity class including the
			// base ZAWAMakerEntity.
			ZAWABaseLand loaded = make(type, null), summoned = make(type, null);
			loaded.func_70037_a(tag);
			loaded.func_70071_h_();
			summoned.func_70071_h_();
			assertSame(ZAWAMaker.EMPTY_COLLECTION_UNIT, call(loaded, "getUnit"));
			assertSame(ZAWAMaker.EMPTY_COLLECTION_UNIT, call(summoned, "getUnit"));
		}
	}

	@Test
	void eachTickAppliesTheUnitsSpeedAndHealth() throws Exception {
		for (int i = 0; i < ANIMALS.length; i++) {
			ZAWABaseLand animal = make(ANIMALS[i], NAMES[i]);
			// The unit's speed is changed after the animal exists; after one tick the movement
			// attribute reads 0.4, so each tick copies the unit's current speed instead of keeping
			// the value from construction.
			ZAWAMaker.units.get(NAMES[i]).setSpeed(0.4F);
			animal.func_70071_h_();
			assertEquals(0.4F, animal.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
			// Health is checked the same way: the max-health attribute equals the unit's getHealth
			// after the tick (20 for Zebra).
			assertEquals(ZAWAMaker.units.get(NAMES[i]).getHealth(), animal.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 1e-6);
		}
	}

	@Test
	void natureItemsFoodAndDropsComeFromTheUnit() throws Exception {
		ZAWABaseLand zebra = make(ZAWAMakerLandEntity.class, "Zebra");
		// setNature, setTameItem and setVial are called with no arguments and return the unit's
		// values: 'nature':'Passive' gives PASSIVE, 'tameItem' gives the apple, and the vial is
		// the item named by 'breedItem'.
		assertEquals(AnimalData.EnumNature.PASSIVE, call(zebra, "setNature"));
		assertSame(item("minecraft:apple"), ((ItemStack) call(zebra, "setTameItem")).func_77973_b());
		assertSame(item("zawamaker:spawn_zawa_custom"), ((ItemStack) call(zebra, "setVial")).func_77973_b());
		// Food follows the unit's 'food' key: Zebra's 'grazer' takes wheat but not fish, Seal's
		// 'fish_eater' takes fish, and Owl, with no 'food' key, refuses fish.
		assertTrue(zebra.isFoodItem(new ItemStack(item("minecraft:wheat"))));
		assertFalse(zebra.isFoodItem(new ItemStack(item("minecraft:fish"))));
		ZAWABaseLand seal = make(ZAWAMakerWaterEntity.class, "Seal");
		assertTrue(seal.isFoodItem(new ItemStack(item("minecraft:fish"))));
		assertFalse(make(ZAWAMakerFlyingEntity.class, "Owl").isFoodItem(new ItemStack(item("minecraft:fish"))));
		// getLaidEgg returns the item named by the Owl's 'layedEgg' key.
		assertSame(item("zawamaker:spawn_zawa_custom_flying"), ((ZAWAMakerFlyingEntity) make(ZAWAMakerFlyingEntity.class, "Owl")).getLaidEgg());

		// The world's entity list is cleared so that only the item entities dropped by the two
		// calls below are counted.
		world.field_72996_f.clear();
		call(zebra, "func_70628_a", true, 0);
		call(seal, "func_70628_a", true, 0);
		List<Item> dropped = new ArrayList<Item>();
		for (Entity entity : world.field_72996_f)
			dropped.add(((EntityItem) entity).func_92059_d().func_77973_b());
		// Zebra's itemDrops (beef then wheat after loading) must match the dropped items one for
		// one and in order; Seal, which has no 'drops', adds nothing to the list.
		assertEquals(ZAWAMaker.units.get("Zebra").itemDrops, dropped);
	}

	@Test
	void theWaterAnimalSwimsInWaterAndSinksWhenIdle() throws Exception {
		ZAWAMakerWaterEntity seal = (ZAWAMakerWaterEntity) make(ZAWAMakerWaterEntity.class, "Seal");
		// Marking the seal as in water makes func_191986_a take the water branch; with no input
		// and no motion, one step sinks it by 0.005.
		seal.field_70171_ac = true;
		seal.func_191986_a(0F, 0F, 0F);
		assertEquals(-0.005D, seal.field_70181_x, 1e-9);
		// With horizontal motion of 1, one step moves the seal from x 0 to x 1 and then scales the
		// motion to 0.9. The vertical motion stays 0, so the 0.005 sink is applied only while the
		// seal is idle.
		seal.field_70181_x = 0D;
		seal.field_70159_w = 1D;
		seal.func_191986_a(0F, 0F, 0F);
		assertEquals(0.9D, seal.field_70159_w, 1e-6);
		assertEquals(1D, seal.field_70165_t, 1e-6);
		assertEquals(0D, seal.field_70181_x, 1e-9);
	}
}
