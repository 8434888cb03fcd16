/*
 * Loads the client-side assets that CommonProxy.loadData sorted into ZAWAMaker's static lists, and
 * binds renderers to the three entity classes. postInit works in a fixed order. Textures become
 * ResourceLocations in resources, .tbl archives yield ModelCustom objects in modelResources, and
 * animation JSON files become Animation objects in animationResources, which needs the models
 * already loaded. Only then does super.postInit run, which looks up each unit's textures, model
 * and animation in those same maps.
 */
package net.zalvaza.zawamaker.proxy;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.zawamaker.ZAWAMaker;
import net.zalvaza.zawamaker.client.model.AnimatedPart;
import net.zalvaza.zawamaker.client.model.Animation;
import net.zalvaza.zawamaker.client.model.EnumRotation;
import net.zalvaza.zawamaker.client.model.ModelCustom;
import net.zalvaza.zawamaker.client.render.RenderZAWAMaker;
import net.zalvaza.zawamaker.client.render.RenderZAWAMakerFlying;
import net.zalvaza.zawamaker.client.render.RenderZAWAMakerWater;
import net.zalvaza.zawamaker.entity.ZAWAMakerFlyingEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerWaterEntity;
import net.zalvaza.zawamaker.error.AnimationPartNotDefinedException;
import net.zalvaza.zawamaker.error.ModelNotDefinedException;

public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenders() {
		// Each entity class is bound to its own renderer class, with a constructor reference
		// serving as the factory.
		RenderingRegistry.registerEntityRenderingHandler(ZAWAMakerLandEntity.class, RenderZAWAMaker::new);
		RenderingRegistry.registerEntityRenderingHandler(ZAWAMakerWaterEntity.class, RenderZAWAMakerWater::new);
		RenderingRegistry.registerEntityRenderingHandler(ZAWAMakerFlyingEntity.class, RenderZAWAMakerFlying::new);
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
		System.out.println("=======STARTING CLIENT=======");
		for (File file : ZAWAMaker.textures) {
			if (!(file.getName().endsWith(".png") || file.getName().endsWith(".PNG")))
				continue;
			// Every .png or .PNG file is added to master before decoding, so it is listed even
			// when loading it fails.
			ZAWAMaker.master.add(file);
			ResourceLocation location = null;
			BufferedImage img;
			try {
				img = ImageIO.read(file);
				// The decoded image is wrapped in a DynamicTexture and passed with the file name
				// to this call chain. The location it returns is stored in resources under that
				// same name, which is the key that unit texture paths are matched against.
				location = Minecraft.func_71410_x().func_175598_ae().field_78724_e.func_110578_a(file.getName(),
						new DynamicTexture(img));
				System.out.println("Loading Texture :" + file.getName());
				ZAWAMaker.resources.put(file.getName(), location);
			} catch (Exception e) {
				// The failure, also of a file that is no image, is recorded in loadingErrors and the
				// loop moves on to the next file.
				ZAWAMaker.loadingErrors.add("" + e);
				e.printStackTrace();
			}
		}
		for (File file : ZAWAMaker.models) {
			if (!(file.getName().endsWith(".tbl") || file.getName().endsWith(".TBL")))
				continue;

			try {
				String fileZip = file.getAbsolutePath();
				byte[] buffer = new byte[1024];

				ZipInputStream zis = new ZipInputStream(new FileInputStream(fileZip));

				ZipEntry zipEntry = zis.getNextEntry();
				while (zipEntry != null) {
					// Entries that are not .json are skipped without being extracted.
					if (!zipEntry.getName().endsWith(".json")) {
						zipEntry = zis.getNextEntry();
						continue;
					}
					// Only .json entries are written out, once entryFile has checked their path,
					// under their file name in the working directory.
					File newFile = new File(entryFile(zipEntry.getName()).getName());
					try (FileOutputStream fos = new FileOutputStream(newFile)) {
						int len;
						// read returns -1 at the end of the current entry, so this copies just
						// that entry in 1024-byte chunks.
						while ((len = zis.read(buffer)) > 0) {
							fos.write(buffer, 0, len);
						}
					}

					if (newFile.getName().endsWith(".json")) {
						ModelCustom m = new ModelCustom(newFile);
						System.out.println("Loading Model :" + file.getName());
						// The model is keyed by the .tbl file name, not the JSON name, so when an
						// archive holds several .json entries the last one parsed wins.
						ZAWAMaker.modelResources.put(file.getName(), m);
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
		for (File file : ZAWAMaker.animations) {
			if (!(file.getName().endsWith(".json") || file.getName().endsWith(".JSON")))
				continue;
			ZAWAMaker.master.add(file);
			try {
				JsonParser parser = new JsonParser();
				Object obj;
				try (FileReader reader = new FileReader(file)) {
					obj = parser.parse(reader);
				}
				JsonObject jo = (JsonObject) obj;
				BookwormModelBase model = null;
				if (jo.has("model")) {
					// The model value must equal a .tbl file name used as a key above. A name with
					// no loaded model gives null, and the check below throws.
					model = ((BookwormModelBase) ZAWAMaker.modelResources.get(jo.get("model").getAsString()));
				} else {
					throw new ModelNotDefinedException("UNDEFINED");
				}

				if (model == null) {
					throw new ModelNotDefinedException(jo.get("model").getAsString());
				}

				Animation animation = new Animation();

				if (jo.has("headRotations")) {
					AnimatedPart part = new AnimatedPart();
					// Only the first element of the headRotations array is read, as the name of
					// the head part.
					part.part = model.getPartByName(jo.get("headRotations").getAsJsonArray().get(0).getAsString());
					animation.head = part;
				}

				if (jo.has("animation")) {
					for (int i = 0; i < jo.get("animation").getAsJsonArray().size(); i++) {
						JsonObject ani = jo.get("animation").getAsJsonArray().get(i).getAsJsonObject();

						AnimatedPart part = new AnimatedPart();

						if (ani.has("name")) {
							part.part = model.getPartByName(ani.get("name").getAsString());
						} else {
							throw new AnimationPartNotDefinedException("Unknown", "name");
						}

						if (ani.has("type")) {
							// Only a single letter X, Y or Z, in either case, assigns an axis. Any
							// other string leaves rotation unassigned here and raises no error.
							switch (ani.get("type").getAsString()) {
							case "X":
							case "x":
								part.rotation = EnumRotation.X;
								break;
							case "Y":
							case "y":
								part.rotation = EnumRotation.Y;
								break;
							case "Z":
							case "z":
								part.rotation = EnumRotation.Z;
								break;
							}
						} else {
							throw new AnimationPartNotDefinedException(
									ani.has("name") ? ani.get("name").getAsString() : "Unknown", "type");
						}

						// Absent keys fall back to degree 1, speed 1, weight 0 and time 0. An
						// exception in any one part discards the whole animation file.
						part.degree = ani.has("degree") ? ani.get("degree").getAsFloat() : 1.0f;
						part.speed = ani.has("speed") ? ani.get("speed").getAsFloat() : 1.0f;
						part.weight = ani.has("weight") ? ani.get("weight").getAsFloat() : 0.0f;
						part.time = ani.has("time") ? ani.get("time").getAsFloat() : 0;

						animation.parts.add(part);
					}
				}
				System.out.println(file.getName());
				ZAWAMaker.animationResources.put(file.getName(), animation);
			} catch (Exception e) {
				// Any failure, such as a top-level array failing the JsonObject cast or a value that
				// is no number, is recorded and the loop moves on to the next file.
				ZAWAMaker.loadingErrors.add("" + e);
				e.printStackTrace();
			}
		}
		System.out.println("=======ENDING CLIENT=======");
		// Runs last because it resolves each unit's textures, model and animation from the maps
		// filled above.
		super.postInit(event);
	}

	/**
	 * Returns the path as given only if its canonical form lies strictly inside the working
	 * directory. For example a/b.json passes, while ../b.json or an empty name throws IOException.
	 * That exception ends reading of the whole archive in the caller's catch.
	 */
	private static File entryFile(String name) throws IOException {
		File base = new File("").getCanonicalFile();
		File file = new File(name);
		File target = file.getCanonicalFile();
		if (target.equals(base) || !target.toPath().startsWith(base.toPath()))
			throw new IOException("Zip entry outside target directory: " + name);
		return file;
	}

}
