/*
 * Builds animal packs in memory and starts the example host on them. json turns single-quoted text
 * into JSON, cube nests model cubes and png makes a blank image. zip packs name and content pairs
 * into zip bytes, and is also used for the .tbl models nested inside a pack. start must come first
 * in every test: it empties ZAWAMaker's static registries, leaves only the given packs in the
 * animals folder and then starts the host, so loading runs on exactly those packs.
 */
package net.zalvaza.zawamaker;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.commons.io.FileUtils;

import host.ExampleHost;

/** The tests' game folder is their working directory; each start begins from a clean state. */
public final class Game {
	/**
	 * A relative path, so it resolves against the working directory; start deletes its parent
	 * folder each time.
	 */
	public static final File ANIMALS = new File("mods/zawa maker/animals");

	/** A land, a water and a flying animal, two textures, a model and an animation. */
	public static byte[] standardPack() throws IOException {
		// Zebra uses every key. Its drops repeat wheat and name minecraft:nothing, so loading must
		// drop the duplicate and the unknown item. Seal reuses the Zebra model and one texture,
		// and Owl has no model or textures at all.
		return zip("zebra.png", png(), "zebra2.png", png(), "zebra.tbl", zip("model.json", MODEL), "walk.json", WALK,
				"zebra.json", json("{'name':'Zebra','type':'zawa_land','health':20,'speed':0.3,'model':'zebra.tbl',"
						+ "'textures':['zebra.png','zebra2.png'],'animation':'walk.json','boxSize':[1.2,1.5],"
						+ "'drops':['minecraft:wheat','minecraft:beef','minecraft:wheat','minecraft:nothing'],"
						+ "'nature':'Passive','tameItem':'minecraft:apple','breedItem':'zawamaker:spawn_zawa_custom','food':'grazer'}"),
				"seal.json", json("{'name':'Seal','type':'zawa_water','model':'zebra.tbl','textures':['zebra.png'],"
						+ "'food':'fish_eater','tameItem':'zawamaker:spawn_zawa_custom_water'}"),
				"owl.json", json("{'name':'Owl','type':'zawa_flying','boxSize':[0.5,0.6],'layedEgg':'zawamaker:spawn_zawa_custom_flying'}"));
	}

	/** body holds head (which holds ear) and leg; body is turned 90 degrees on x. */
	public static final String MODEL = json("{'textureWidth':64,'textureHeight':32,'cubes':[" + cube("body", "[1,2]", "[90,0,0]",
			cube("head", "[3,4]", "[0,0,0]", cube("ear", "[0,0]", "[0,0,0]", "")) + "," + cube("leg", "[0,0]", "[0,0,0]", "")) + "]}");

	/**
	 * The leg sets all five numbers while the body gives only an upper-case type, so one animation
	 * covers both explicit values and defaults.
	 */
	public static final String WALK = json("{'model':'zebra.tbl','headRotations':['head'],'animation':["
			+ "{'name':'leg','type':'x','degree':1.4,'speed':0.6662,'weight':0.1,'time':0.5},{'name':'body','type':'Z'}]}");

	/**
	 * Every cube shares the same offset, position and dimensions [2,3,4]; children is a
	 * comma-joined string of nested cube JSON and is empty for a leaf.
	 */
	public static String cube(String name, String txOffset, String rotation, String children) {
		return "{'name':'" + name + "','txOffset':" + txOffset + ",'rotation':" + rotation + ",'offset':[-1,-1,-1],"
				+ "'position':[0,4,0],'dimensions':[2,3,4],'txMirror':false,'children':[" + children + "]}";
	}

	/**
	 * Every apostrophe becomes a double quote, so a value written this way cannot itself contain
	 * an apostrophe.
	 */
	public static String json(String singleQuoted) {
		return singleQuoted.replace('\'', '"');
	}

	public static byte[] png() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A freshly created 2x2 ARGB image has all pixels zero, so this yields a valid but fully
		// transparent PNG.
		ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB), "png", out);
		return out.toByteArray();
	}

	/** Pairs of entry name and content, a String or bytes. */
	public static byte[] zip(Object... entries) throws IOException {
		// Entries alternate name and content. An odd count throws on entries[i + 1], and content
		// that is neither a String nor a byte[] throws ClassCastException. A name ending in "/"
		// with "" content makes a folder entry. Names are written unchecked, which lets
		// "../escape.json" reach the loader.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// try-with-resources closes the zip stream before toByteArray, so the bytes include the
		// finished zip directory.
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			for (int i = 0; i < entries.length; i += 2) {
				zip.putNextEntry(new ZipEntry((String) entries[i]));
				Object content = entries[i + 1];
				zip.write(content instanceof String ? ((String) content).getBytes(StandardCharsets.UTF_8) : (byte[]) content);
			}
		}
		return out.toByteArray();
	}

	/** Starts the example host on that side with these packs as the only ones in the animals folder. */
	public static EntityPlayer start(Side side, byte[]... packs) throws Exception {
		ZAWAMaker.units.clear();
		ZAWAMaker.names.clear();
		ZAWAMaker.landNames.clear();
		ZAWAMaker.waterNames.clear();
		ZAWAMaker.flyingNames.clear();
		ZAWAMaker.resources.clear();
		ZAWAMaker.modelResources.clear();
		ZAWAMaker.animationResources.clear();
		// A new list replaces the old one rather than clearing it, so a reference kept from an
		// earlier run still holds that run's errors.
		ZAWAMaker.loadingErrors = new ArrayList<String>();
		// Deleting the whole parent folder removes packs and files left by an earlier start before
		// the new packs are written.
		FileUtils.deleteDirectory(ANIMALS.getParentFile());
		new File("mods").mkdir();
		// Packs become pack0.zip, pack1.zip and so on, in argument order.
		for (int i = 0; i < packs.length; i++)
			FileUtils.writeByteArrayToFile(new File(ANIMALS, "pack" + i + ".zip"), packs[i]);
		return ExampleHost.start(side);
	}
}
