/*
 * Drives the mod's start through Game.start on the client and server sides and checks what it
 * leaves behind. The checks cover the animals folder, the proxy picked for each side, and the
 * animal names and units loaded from a pack. They also cover the entities, spawn-egg items, item
 * models, renderers and network handler that get registered, and the red chat lines a logged-in
 * player receives for each file that failed to load. Each test calls Game.start itself and then
 * reads the static state in ZAWAMaker and the registries, so assertions made after a second start
 * see that start's state.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.entity.ZAWAMakerFlyingEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerWaterEntity;
import net.zalvaza.zawamaker.init.items.ZMItems;
import net.zalvaza.zawamaker.network.MessageUnit;
import net.zalvaza.zawamaker.network.ZMPacketHandler;
import net.zalvaza.zawamaker.proxy.ClientProxy;
import net.zalvaza.zawamaker.proxy.CommonProxy;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startsOnBothSidesAndMakesTheAnimalsFolder() throws Exception {
		Game.start(Side.CLIENT);
		assertTrue(Game.ANIMALS.isDirectory());
		assertInstanceOf(ClientProxy.class, ZAWAMaker.proxy);
		assertNotNull(ZAWAMaker.instance);

		// After a second start on the server side with the standard pack, the proxy becomes
		// CommonProxy, three animal names are loaded in all, no resources are kept, and the Zebra
		// unit has no textures.
		Game.start(Side.SERVER, Game.standardPack());
		assertEquals(ZAWAMaker.proxy.getClass(), CommonProxy.class);
		assertEquals(3, ZAWAMaker.landNames.size() + ZAWAMaker.waterNames.size() + ZAWAMaker.flyingNames.size());
		assertTrue(ZAWAMaker.resources.isEmpty());
		assertNull(ZAWAMaker.units.get("Zebra").getTextures());
	}

	@Test
	void registersEntitiesEggsModelsRenderersAndTheMessage() throws Exception {
		Game.start(Side.CLIENT);
		List<Class<?>> entities = new ArrayList<Class<?>>(EntityRegistry.entities.values());
		assertTrue(entities.contains(ZAWAMakerLandEntity.class) && entities.contains(ZAWAMakerWaterEntity.class)
				&& entities.contains(ZAWAMakerFlyingEntity.class));
		// The land entity class is the one registered under the id zawamaker:ZawaCustom.
		assertEquals(ZAWAMakerLandEntity.class, EntityRegistry.entities.get(new ResourceLocation("zawamaker:ZawaCustom")));

		List<String> items = new ArrayList<String>();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			items.add(item.getRegistryName().toString());
		assertTrue(items.containsAll(Arrays.asList("zawamaker:spawn_zawa_custom", "zawamaker:spawn_zawa_custom_water",
				"zawamaker:spawn_zawa_custom_flying")));

		String lang = IOUtils.toString(getClass().getResourceAsStream("/assets/zawamaker/lang/en_us.lang"), StandardCharsets.UTF_8);
		for (Item item : ZMItems.ITEMS) {
			// Drops the 10-character "zawamaker:" prefix, so zawamaker:spawn_zawa_custom gives
			// spawn_zawa_custom, which is also the name of its model JSON.
			String name = item.getRegistryName().toString().substring("zawamaker:".length());
			// The model location prints as the item's registry name, then '#', then the inventory
			// variant.
			assertEquals("zawamaker:" + name + "#inventory", ModelLoader.itemModels.get(item).toString());
			try (InputStream model = getClass().getResourceAsStream("/assets/zawamaker/models/item/" + name + ".json")) {
				assertNotNull(model, name);
			}
			// The lang file must hold the text func_77653_i gives for a new stack of the item,
			// followed by '=', as a key.
			assertTrue(lang.contains(item.func_77653_i(new ItemStack(item)) + "="), name);
		}

		// Every registered entity class needs a render factory.
		assertTrue(RenderingRegistry.factories.keySet().containsAll(entities));
		for (Side side : Side.values())
			assertTrue(ZMPacketHandler.network.handlers.get(side).get(MessageUnit.class) instanceof MessageUnit.Handler);
	}

	@Test
	void loginReportsEachLoadingErrorInRed() throws Exception {
		// A pack that loads without errors sends the player no chat line.
		assertTrue(Game.start(Side.CLIENT, Game.standardPack()).messages.isEmpty());

		EntityPlayer player = Game.start(Side.CLIENT, Game.zip("a.json", Game.json("{'name':'A'}")));
		// One error gives a header line plus one line per error, each starting with the
		// section-sign code for red.
		assertEquals(2, player.messages.size());
		assertEquals("\u00a7cZAWA Maker Found 1 error while loading", player.messages.get(0));
		assertEquals("\u00a7c-No entity type error : on file a.json", player.messages.get(1));

		player = Game.start(Side.CLIENT, Game.zip("a.json", Game.json("{'name':'A'}"), "b.json", Game.json("{'name':'B'}")));
		// With two errors the header uses the plural "errors", and there are three lines: the
		// header and one for each file.
		assertEquals("\u00a7cZAWA Maker Found 2 errors while loading", player.messages.get(0));
		assertEquals(3, player.messages.size());
		// Loading the pack must not leave a.json in the working directory.
		assertFalse(new File("a.json").exists());
	}
}
