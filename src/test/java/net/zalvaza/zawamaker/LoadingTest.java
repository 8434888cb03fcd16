/*
 * Checks how pack definitions become collection units: the unit class chosen by 'type', the values
 * read from each key or defaulted when absent, and how bad files are recorded in
 * ZAWAMaker.loadingErrors while the rest still load.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.util.CollectionUnit;
import net.zalvaza.zawamaker.util.ZAWAFlyingCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWALandCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWAWaterCollectionUnit;

import org.junit.jupiter.api.Test;
import org.zawamod.entity.core.AnimalData;

class LoadingTest {
	@Test
	void eachDefinitionBecomesAUnitOfItsType() throws Exception {
		Game.start(Side.CLIENT, Game.standardPack());
		assertTrue(ZAWAMaker.loadingErrors.isEmpty());
		ZAWALandCollectionUnit zebra = (ZAWALandCollectionUnit) ZAWAMaker.units.get("Zebra");
		// assertSame on getClass requires the exact class for each type, not a subclass of it.
		assertSame(ZAWALandCollectionUnit.class, zebra.getClass());
		assertSame(ZAWAWaterCollectionUnit.class, ZAWAMaker.units.get("Seal").getClass());
		assertSame(ZAWAFlyingCollectionUnit.class, ZAWAMaker.units.get("Owl").getClass());
		assertEquals("Zebra", zebra.getName());
		assertEquals(20F, zebra.getHealth());
		assertEquals(0.3F, zebra.getSpeed());
		assertEquals("zebra.tbl", zebra.getModelPath());
		assertEquals(Arrays.asList("zebra.png", "zebra2.png"), zebra.getTexturePaths());
		// With no 'variants' key the variant count comes from the two entries in 'textures'.
		assertEquals(2, zebra.getVariants());
		assertEquals(1.2F, zebra.boxW);
		assertEquals(1.5F, zebra.boxH);
		assertEquals("walk.json", zebra.animationS);
		// The raw drops keep all four names, the duplicate and the unknown item included; they are
		// only filtered when turned into items later.
		assertEquals(4, zebra.drops.size());
		assertEquals(AnimalData.EnumNature.PASSIVE, zebra.getNature());
		assertEquals("minecraft:apple", zebra.getTameItem().getRegistryName().toString());
		// The value of the 'food' key ends up in breedItems.
		assertEquals("grazer", zebra.breedItems);
		assertTrue(ZAWAMaker.names.containsAll(Arrays.asList("Zebra", "Seal", "Owl")));
		// The empty placeholder unit is not listed among the loaded names.
		assertFalse(ZAWAMaker.names.contains("empty"));
	}

	@Test
	void absentKeysTakeDefaultsAndVariantsOverrideTheTextureCount() throws Exception {
		// A gives only name and type. B has three textures but 'variants':2, and C has a nature no
		// enum value matches.
		Game.start(Side.CLIENT, Game.zip("a.json", Game.json("{'name':'A','type':'zawa_land'}"),
				"b.json", Game.json("{'name':'B','type':'zawa_water','textures':['x.png','y.png','z.png'],'variants':2}"),
				"c.json", Game.json("{'name':'C','type':'zawa_land','nature':'Sleepy'}")));
		CollectionUnit a = ZAWAMaker.units.get("A");
		// Defaults when keys are absent: health 1, speed 1, model path "", one variant, box width
		// 1, nature UNDEFINED, and minecraft:air as breed item.
		assertEquals(1F, a.getHealth());
		assertEquals(1F, a.getSpeed());
		assertEquals("", a.getModelPath());
		assertEquals(1, a.getVariants());
		assertEquals(1F, a.boxW);
		assertEquals(AnimalData.EnumNature.UNDEFINED, ((ZAWALandCollectionUnit) a).getNature());
		assertEquals("minecraft:air", ((ZAWALandCollectionUnit) a).getBreedItem().getRegistryName().toString());
		assertEquals(2, ZAWAMaker.units.get("B").getVariants());
		// An unknown nature falls back to UNDEFINED instead of failing the file.
		assertEquals(AnimalData.EnumNature.UNDEFINED, ((ZAWALandCollectionUnit) ZAWAMaker.units.get("C")).getNature());
	}

	@Test
	void aBadFileIsRecordedAndTheOthersStillLoad() throws Exception {
		// The packs hold broken JSON, files with no type, an unknown type 'zawa_cave', and a
		// one-number 'boxSize'. They also hold an entry whose path climbs out of the folder, the
		// standard pack, and a file two folders deep.
		Game.start(Side.CLIENT, Game.zip("broken.json", "{\"name\": "),
				Game.zip("notype.json", Game.json("{'name':'NoType'}"), "cave.json", Game.json("{'name':'Cave','type':'zawa_cave'}"),
						"short.json", Game.json("{'name':'Short','type':'zawa_land','boxSize':[1]}"),
						"good.json", Game.json("{'name':'Good','type':'zawa_land'}")),
				Game.zip("../escape.json", "{}"), Game.standardPack(),
				Game.zip("deep/", "", "deep/deeper/", "", "deep/deeper/deep.json", Game.json("{'name':'Deep','type':'zawa_land'}")));
		// Four failures are recorded in all, while Cave and Short still yield no unit (checked
		// below).
		assertEquals(4, ZAWAMaker.loadingErrors.size(), ZAWAMaker.loadingErrors.toString());
		assertTrue(ZAWAMaker.loadingErrors.contains("No entity type error : on file notype.json"));
		// The climbing entry is refused, and the message names the entry.
		assertTrue(ZAWAMaker.loadingErrors.stream().anyMatch(e -> e.contains("outside target directory: ../escape.json")));
		// Good units in the same pack as bad ones still load, and so does Deep from nested
		// folders.
		assertTrue(ZAWAMaker.units.keySet().containsAll(Arrays.asList("Good", "Zebra", "Seal", "Owl", "Deep")));
		assertFalse(ZAWAMaker.units.containsKey("Cave") || ZAWAMaker.units.containsKey("Short")
				|| ZAWAMaker.units.containsKey("NoType"));
	}
}
