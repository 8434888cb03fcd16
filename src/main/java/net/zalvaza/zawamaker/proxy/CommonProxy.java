/*
 * Builds animal definitions from the .zip packs in ZAWAMaker.animals, then later links them to
 * loaded assets and registered items. preInit runs loadData, which extracts every archive into the
 * working directory and sorts the files into the textures, models, animalData and animations
 * lists. It then turns each animal data JSON into a CollectionUnit, stored in units by its name,
 * and only after that are entities registered. postInit walks units again: it attaches textures,
 * models and animations from the maps ClientProxy fills, and retries item names that found no
 * match during preInit. All shared state lives in ZAWAMaker's static collections.
 */
package net.zalvaza.zawamaker.proxy;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.ZAWAMaker;
import net.zalvaza.zawamaker.entity.ZMEntities;
import net.zalvaza.zawamaker.util.CollectionUnit;
import net.zalvaza.zawamaker.util.EmptyCollectionUnit;
import net.zalvaza.zawamaker.util.Utils;
import net.zalvaza.zawamaker.util.ZAWAFlyingCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWALandCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWAWaterCollectionUnit;

public class CommonProxy {
	public void preInit(FMLPreInitializationEvent event) {
		loadData();
		// loadData runs first, so units is already filled when ZMEntities.registerEntities is
		// called.
		ZMEntities.registerEntities();
	}

	public void loadData() {
		System.out.println("===========STARTING============");
		// Every file entry of every .zip in the animals folder is extracted to the working directory
		// under its file name, out of any folder; equal names overwrite each other.
		for (File theZip : ZAWAMaker.animals.listFiles()) {
			// The archive check ignores case, but the later .png, .tbl and .json checks on entries
			// do not. A TEXTURE.PNG entry, for example, is extracted but put in no list.
			if (!theZip.getName().toLowerCase().endsWith(".zip"))
				continue;
			try {
				String fileZip = theZip.getAbsolutePath();
				byte[] buffer = new byte[1024];

				ZipInputStream zis = new ZipInputStream(new FileInputStream(fileZip));

				ZipEntry zipEntry = zis.getNextEntry();
				while (zipEntry != null) {
					// entryFile throws for an entry whose canonical path is not strictly inside
					// the working directory, which abandons the rest of this archive in the catch
					// below.
					File newFile = new File(entryFile(zipEntry.getName()).getName());
					// Folder and .DS_Store entries are not written, but they are still added to master.
					if (!zipEntry.isDirectory() && !newFile.getName().endsWith(".DS_Store")) {
						try (FileOutputStream fos = new FileOutputStream(newFile)) {
							int len;
							while ((len = zis.read(buffer)) > 0) {
								fos.write(buffer, 0, len);
							}
						}
						if (newFile.getName().endsWith(".png"))
							ZAWAMaker.textures.add(newFile);
						if (newFile.getName().endsWith(".tbl"))
							ZAWAMaker.models.add(newFile);
						if (newFile.getName().endsWith(".json")) {
							JsonParser parser = new JsonParser();
							Object obj;
							try (FileReader reader = new FileReader(newFile)) {
								obj = parser.parse(reader);
							}
							// A JSON entry with a top-level "name" key counts as animal data, and
							// any other as an animation. A file that is not a JSON object fails
							// this cast and stops the rest of the archive.
							JsonObject jo = (JsonObject) obj;
							if (jo.has("name"))
								ZAWAMaker.animalData.add(newFile);
							else
								ZAWAMaker.animations.add(newFile);
						}
					}

					ZAWAMaker.master.add(newFile);
					zipEntry = zis.getNextEntry();
				}

				zis.closeEntry();
				zis.close();
			} catch (Exception e) {
				ZAWAMaker.loadingErrors.add("" + e);
				e.printStackTrace();
			}
		}
		for (File file : ZAWAMaker.animalData) {
			if (!(file.getName().endsWith(".json") || file.getName().endsWith(".JSON")))
				continue;
			System.out.println(file.getName());
			ZAWAMaker.master.add(file);
			try {
				JsonParser parser = new JsonParser();
				Object obj;
				try (FileReader reader = new FileReader(file)) {
					obj = parser.parse(reader);
				}
				JsonObject jo = (JsonObject) obj;
				// continue skips to the next file from inside the try. The missing type is
				// recorded by file name rather than as an exception.
				if (!jo.has("type")) {
					ZAWAMaker.loadingErrors.add("No entity type error : on file " + file.getName());
					continue;
				}

				// Only the type values zawa_land, zawa_water and zawa_flying build a unit. Any
				// other value is skipped with no error recorded.
				if (jo.get("type").getAsString().equals("zawa_land")) {
					ZAWALandCollectionUnit zawaUnit = (ZAWALandCollectionUnit) createBaseUnit(jo,
							"ZAWALandCollectionUnit");
					if (jo.has("nature"))
						zawaUnit.setNature(Utils.getNatureFromString(jo.get("nature").getAsString()));
					if (jo.has("tameItem")) {
						Item i = null;
						// Items are matched against the full registry name string, in
						// namespace:path form, by scanning every registered item.
						for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
							if (item.getRegistryName().toString().equals(jo.get("tameItem").getAsString())) {
								i = item;
								break;
							}
						}
						zawaUnit.setTameItem(i);
						// An item with no match yet keeps its name in tameItemString, so postInit
						// can look it up again after later registrations.
						if (zawaUnit.getTameItem() == null)
							zawaUnit.tameItemString = jo.get("tameItem").getAsString();
					}
					if (jo.has("breedItem")) {
						Item i = null;
						for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
							if (item.getRegistryName().toString().equals(jo.get("breedItem").getAsString())) {
								i = item;
								break;
							}
						}
						zawaUnit.setBreedItem(i);
						if (zawaUnit.getBreedItem() == null)
							zawaUnit.breedItemString = jo.get("breedItem").getAsString();
					}
					// The food value is kept as a raw string in breedItems, with no item lookup.
					if (jo.has("food"))
						zawaUnit.breedItems = jo.get("food").getAsString();
					// Units are keyed by name, so a later file with the same name replaces the
					// earlier unit.
					ZAWAMaker.units.put(jo.get("name").getAsString(), zawaUnit);
				}

				if (jo.get("type").getAsString().equals("zawa_water")) {
					ZAWAWaterCollectionUnit zawaUnit = (ZAWAWaterCollectionUnit) createBaseUnit(jo,
							"ZAWAWaterCollectionUnit");
					if (jo.has("nature"))
						zawaUnit.setNature(Utils.getNatureFromString(jo.get("nature").getAsString()));
					if (jo.has("tameItem")) {
						Item i = null;
						for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
							if (item.getRegistryName().toString().equals(jo.get("tameItem").getAsString())) {
								i = item;
								break;
							}
						}
						zawaUnit.setTameItem(i);
						if (zawaUnit.getTameItem() == null)
							zawaUnit.tameItemString = jo.get("tameItem").getAsString();
					}
					if (jo.has("breedItem")) {
						Item i = null;
						for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
							if (item.getRegistryName().toString().equals(jo.get("breedItem").getAsString())) {
								i = item;
								break;
							}
						}
						zawaUnit.setBreedItem(i);
						if (zawaUnit.getBreedItem() == null)
							zawaUnit.breedItemString = jo.get("breedItem").getAsString();
					}
					if (jo.has("food"))
						zawaUnit.breedItems = jo.get("food").getAsString();
					ZAWAMaker.units.put(jo.get("name").getAsString(), zawaUnit);
				}

				if (jo.get("type").getAsString().equals("zawa_flying")) {
					ZAWAFlyingCollectionUnit zawaUnit = (ZAWAFlyingCollectionUnit) createBaseUnit(jo,
							"ZAWAFlyingCollectionUnit");
					if (jo.has("nature"))
						zawaUnit.setNature(Utils.getNatureFromString(jo.get("nature").getAsString()));
					// Flying units also resolve layedEgg, falling back to the layedEggS string
					// when no item matches yet.
					if (jo.has("layedEgg")) {
						Item i = null;

						for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
							if (item.getRegistryName().toString().equals(jo.get("layedEgg").getAsString())) {
								i = item;
								break;
							}
						}
						zawaUnit.layedEgg = i;
						if (zawaUnit.layedEgg == null)
							zawaUnit.layedEggS = jo.get("layedEgg").getAsString();
					}
					if (jo.has("tameItem")) {
						Item i = null;
						for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
							if (item.getRegistryName().toString().equals(jo.get("tameItem").getAsString())) {
								i = item;
								break;
							}
						}
						zawaUnit.setTameItem(i);
						if (zawaUnit.getTameItem() == null)
							zawaUnit.tameItemString = jo.get("tameItem").getAsString();
					}
					if (jo.has("breedItem")) {
						Item i = null;
						for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
							if (item.getRegistryName().toString().equals(jo.get("breedItem").getAsString())) {
								i = item;
								break;
							}
						}
						zawaUnit.setBreedItem(i);
						if (zawaUnit.getBreedItem() == null)
							zawaUnit.breedItemString = jo.get("breedItem").getAsString();
					}
					if (jo.has("food"))
						zawaUnit.breedItems = jo.get("food").getAsString();
					ZAWAMaker.units.put(jo.get("name").getAsString(), zawaUnit);
				}

			} catch (Exception e) {
				ZAWAMaker.loadingErrors.add("" + e);
				e.printStackTrace();
			}
		}
		// The empty unit is stored under both "empty" and the null key, so a lookup with either
		// returns it. Because it is put after the loop, it replaces any pack unit named "empty".
		ZAWAMaker.EMPTY_COLLECTION_UNIT = new EmptyCollectionUnit("empty");
		ZAWAMaker.units.put("empty", ZAWAMaker.EMPTY_COLLECTION_UNIT);
		ZAWAMaker.units.put(null, ZAWAMaker.EMPTY_COLLECTION_UNIT);
		System.out.println("===========FINISHED============");
	}

	public void init(FMLInitializationEvent event) {
	}

	public void postInit(FMLPostInitializationEvent event) {
		System.out.println("===========STARTING POST============");
		for (Map.Entry<String, CollectionUnit> entry : ZAWAMaker.units.entrySet()) {
			CollectionUnit ui = entry.getValue();
			// Textures and models are attached only on the client side, where ClientProxy has
			// filled resources and modelResources before calling this. A texture path with no
			// match adds null.
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				for (String s : entry.getValue().getTexturePaths()) {
					ui.addTexture(ZAWAMaker.resources.get(s));
				}
				ui.setModel(ZAWAMaker.modelResources.get(ui.getModelPath()));
			}
			// The animation is looked up on any side by the file name from the unit's animation
			// key. A name with no entry gives null.
			ui.animation = ZAWAMaker.animationResources.get(ui.animationS);
			
			if (entry.getValue() instanceof ZAWALandCollectionUnit) {
				ZAWALandCollectionUnit unit = (ZAWALandCollectionUnit) entry.getValue();
				// Names left unresolved in preInit are retried here, when items registered after
				// preInit can match. A name that still matches nothing leaves the item as it was.
				if (unit.breedItemString != null) {
					for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
						if (item.getRegistryName().toString().equals(unit.breedItemString)) {
							unit.setBreedItem(item);
							break;
						}
					}
				}
				if (unit.tameItemString != null) {
					for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
						if (item.getRegistryName().toString().equals(unit.tameItemString)) {
							unit.setTameItem(item);
							break;
						}
					}
				}
			}
			if (entry.getValue() instanceof ZAWAFlyingCollectionUnit) {
				ZAWAFlyingCollectionUnit unit = (ZAWAFlyingCollectionUnit) entry.getValue();
				if (unit.layedEggS != null) {
					for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
						if (item.getRegistryName().toString().equals(unit.layedEggS)) {
							unit.layedEgg = item;
							break;
						}
					}
				}
			}
			// Each registered item whose registry name appears in drops is added once, in registry
			// order, however often it is listed. Names matching no item are ignored.
			if (entry.getValue().drops != null && !entry.getValue().drops.isEmpty()) {
				for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
					if (entry.getValue().drops.contains(item.getRegistryName().toString())) {
						ui.itemDrops.add(item);
					}
				}
			}
			entry.setValue(ui);
		}
		System.out.println("===========FINISHED============");
	}

	/**
	 * Does nothing here; ClientProxy overrides it to bind entity renderers.
	 */
	public void registerRenders() {
	}

	/**
	 * The path is returned as given only when its canonical form is strictly below the working
	 * directory, so both an empty name and ../x throw.
	 */
	private static File entryFile(String name) throws IOException {
		File base = new File("").getCanonicalFile();
		File file = new File(name);
		File target = file.getCanonicalFile();
		if (target.equals(base) || !target.toPath().startsWith(base.toPath()))
			throw new IOException("Zip entry outside target directory: " + name);
		return file;
	}

	public CollectionUnit createBaseUnit(JsonObject jo, String type) throws ClassNotFoundException,
			NoSuchMethodException, SecurityException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {
		// The name key is required. Without it jo.get returns null and getAsString throws, and the
		// calling loop records that in loadingErrors.
		CollectionUnit temp = new CollectionUnit(jo.get("name").getAsString());
		// Missing values default to health 1, speed 1 and an empty model path.
		temp.setHealth(jo.has("health") ? jo.get("health").getAsFloat() : 1.0f);
		temp.setSpeed(jo.has("speed") ? jo.get("speed").getAsFloat() : 1.0f);
		temp.setModelPath(jo.has("model") ? jo.get("model").getAsString() : "");
		if (jo.has("textures")) {
			for (int i = 0; i < jo.get("textures").getAsJsonArray().size(); i++) {
				temp.addTexturePath(jo.get("textures").getAsJsonArray().get(i).getAsString());
			}
			// Variants default to the texture count, e.g. three texture paths give 3. A variants
			// key overrides this because it is read afterwards.
			temp.setVariants(jo.get("textures").getAsJsonArray().size());
		}
		if (jo.has("drops")) {
			for (int i = 0; i < jo.get("drops").getAsJsonArray().size(); i++) {
				temp.drops.add(jo.get("drops").getAsJsonArray().get(i).getAsString());
			}
		}
		if (jo.has("boxSize")) {
			// boxW comes from the first element of boxSize and boxH from the second, so the array
			// needs at least two numbers.
			temp.boxW = jo.get("boxSize").getAsJsonArray().get(0).getAsFloat();
			temp.boxH = jo.get("boxSize").getAsJsonArray().get(1).getAsFloat();
		}
		if (jo.has("animation")) {
			temp.animationS = jo.get("animation").getAsString();
		}
		if (jo.has("variants"))
			temp.setVariants(jo.get("variants").getAsInt());

		// Instantiate the concrete unit type by name and copy the base values into it
		Class<?> clazz = Class.forName("net.zalvaza.zawamaker.util." + type);
		Constructor<?> ctor = clazz.getConstructor(String.class);
		CollectionUnit unit = (CollectionUnit) ctor.newInstance(jo.get("name").getAsString());
		unit.steal(temp);
		return unit;
	}
}
