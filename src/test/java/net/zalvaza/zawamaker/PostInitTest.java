/*
 * Checks the work done once loading ends. Each unit is linked to its loaded texture, model and
 * animation objects, item names become items and every name goes into the list for its type. It
 * also checks that files unpacked from the packs are removed, and the shouldDelete rule that
 * decides which files may go.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.util.ZAWAFlyingCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWALandCollectionUnit;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

class PostInitTest {
	@Test
	void unitsAreLinkedResolvedListedAndTheFilesCleared() throws Exception {
		Game.start(Side.CLIENT, Game.standardPack());
		ZAWALandCollectionUnit zebra = (ZAWALandCollectionUnit) ZAWAMaker.units.get("Zebra");
		// getTextures holds the loaded resource locations in the order of the 'textures' key.
		assertEquals(Arrays.asList(ZAWAMaker.resources.get("zebra.png"), ZAWAMaker.resources.get("zebra2.png")), zebra.getTextures());
		assertSame(ZAWAMaker.modelResources.get("zebra.tbl"), zebra.getModel());
		assertSame(ZAWAMaker.animationResources.get("walk.json"), zebra.animation);
		// 'breedItem' resolves to the custom spawn egg item once items exist.
		assertEquals("zawamaker:spawn_zawa_custom", zebra.getBreedItem().getRegistryName().toString());
		assertEquals("zawamaker:spawn_zawa_custom_water",
				((ZAWALandCollectionUnit) ZAWAMaker.units.get("Seal")).getTameItem().getRegistryName().toString());
		assertEquals("zawamaker:spawn_zawa_custom_flying",
				((ZAWAFlyingCollectionUnit) ZAWAMaker.units.get("Owl")).layedEgg.getRegistryName().toString());
		// Zebra's raw drops of wheat, beef, wheat and minecraft:nothing resolve to beef then
		// wheat: the duplicate and the unknown item are gone.
		List<String> drops = new ArrayList<String>();
		for (Item item : zebra.itemDrops)
			drops.add(item.getRegistryName().toString());
		assertEquals(Arrays.asList("minecraft:beef", "minecraft:wheat"), drops);

		// Each loaded name goes into exactly one per-type list, matching its 'type'.
		assertEquals(Arrays.asList("Zebra"), ZAWAMaker.landNames);
		assertEquals(Arrays.asList("Seal"), ZAWAMaker.waterNames);
		assertEquals(Arrays.asList("Owl"), ZAWAMaker.flyingNames);
		// Files unpacked from the packs into the working directory no longer exist after start.
		for (String name : new String[] { "zebra.png", "zebra.tbl", "model.json", "walk.json", "zebra.json", "owl.json" })
			assertFalse(new File(name).exists(), name);
	}

	@Test
	void shouldDeleteNeedsTheSameNameAndContent() throws Exception {
		File dir = new File("clean");
		File master = new File(dir, "a/same.json"), copy = new File(dir, "same.json"), other = new File(dir, "b/same.json"),
				renamed = new File(dir, "renamed.json");
		FileUtils.write(master, "{}", "UTF-8");
		FileUtils.write(copy, "{}", "UTF-8");
		FileUtils.write(other, "[]", "UTF-8");
		FileUtils.write(renamed, "{}", "UTF-8");
		ZAWAMaker.master = new ArrayList<File>();
		// shouldDelete needs a master file with the same name and the same content. With an empty
		// master list nothing qualifies.
		assertFalse(ZAWAMaker.shouldDelete(copy));
		ZAWAMaker.master.add(master);
		// copy has the master's name and "{}" content, so it may be deleted.
		assertTrue(ZAWAMaker.shouldDelete(copy));
		// other has the same name but "[]" content, and renamed the same content but another name,
		// so neither may be deleted.
		assertFalse(ZAWAMaker.shouldDelete(other));
		assertFalse(ZAWAMaker.shouldDelete(renamed));
		FileUtils.deleteDirectory(dir);
	}
}
