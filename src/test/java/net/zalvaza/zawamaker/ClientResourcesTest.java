/*
 * Checks what a client-side load builds from the packs: dynamic textures in ZAWAMaker.resources,
 * models in modelResources, animations in animationResources, and the messages in loadingErrors
 * when a model or animation file is broken. A .tbl entry is itself a zip holding model.json. An
 * animation names its model by resource key and its parts by cube name, so its parts are resolved
 * against that loaded model.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.client.model.AnimatedPart;
import net.zalvaza.zawamaker.client.model.Animation;
import net.zalvaza.zawamaker.client.model.EnumRotation;
import net.zalvaza.zawamaker.client.model.ModelCustom;
import net.zalvaza.zawamaker.client.render.ModelPart;

import org.junit.jupiter.api.Test;

class ClientResourcesTest {
	@Test
	void texturesModelsAndAnimationsLoadOnTheClient() throws Exception {
		Game.start(Side.CLIENT, Game.standardPack());
		// Only the prefix is fixed: each texture is registered under a dynamic location made of
		// its file name followed by an underscore and a suffix.
		assertTrue(ZAWAMaker.resources.get("zebra.png").toString().startsWith("minecraft:dynamic/zebra.png_"));
		ModelCustom model = (ModelCustom) ZAWAMaker.modelResources.get("zebra.tbl");
		Animation walk = ZAWAMaker.animationResources.get("walk.json");
		// The animation holds the model's own part objects, not copies, and its 'headRotations'
		// entry 'head' becomes walk.head.
		assertSame(model.getPartByName("head"), walk.head.part);
		AnimatedPart leg = walk.parts.get(0);
		assertSame(model.getPartByName("leg"), leg.part);
		// The lower-case 'x' type maps to EnumRotation.X, and degree, speed, weight and time are
		// copied from WALK.
		assertEquals(EnumRotation.X, leg.rotation);
		assertEquals(1.4F, leg.degree);
		assertEquals(0.6662F, leg.speed);
		assertEquals(0.1F, leg.weight);
		assertEquals(0.5F, leg.time);
		AnimatedPart body = walk.parts.get(1);
		// Body gives only name and an upper-case 'Z', so the type is read regardless of case and
		// the absent values default to degree 1, speed 1, weight 0 and time 0.
		assertEquals(EnumRotation.Z, body.rotation);
		assertEquals(1F, body.degree);
		assertEquals(1F, body.speed);
		assertEquals(0F, body.weight);
		assertEquals(0F, body.time);
	}

	@Test
	void theModelIsACubeTreeWithOnlyTopLevelCubesDrawnDirectly() throws Exception {
		Game.start(Side.CLIENT, Game.standardPack());
		ModelCustom model = (ModelCustom) ZAWAMaker.modelResources.get("zebra.tbl");
		assertEquals(64, model.field_78090_t);
		// One part per cube at every nesting level (body, head, ear, leg), but only body is
		// topLevel; the others are reached through their parent's field_78805_m list.
		assertEquals(4, model.parts.size());
		for (ModelPart part : model.parts)
			assertEquals(part.part == model.getPartByName("body"), part.topLevel, part.part.name);
		List<?> children = model.getPartByName("body").field_78805_m;
		assertEquals(2, children.size());
		assertTrue(children.contains(model.getPartByName("head")) && children.contains(model.getPartByName("leg")));
		assertEquals(1, model.getPartByName("head").field_78805_m.size());
		// The 'rotation' of [90,0,0] degrees is stored as π/2 radians, and 'txOffset' [1,2] fills
		// field_78803_o and field_78813_p (head's [3,4] gives 4).
		assertEquals((float) Math.PI / 2, model.getPartByName("body").field_78795_f, 1e-6);
		assertEquals(1, model.getPartByName("body").field_78803_o);
		assertEquals(2, model.getPartByName("body").field_78813_p);
		assertEquals(4, model.getPartByName("head").field_78813_p);
		assertEquals(3F, model.getPartByName("ear").field_78804_l.get(0)[4]);
	}

	@Test
	void aMissingModelOrPartKeyIsRecorded() throws Exception {
		String part = "{'name':'leg','type':'x'}";
		// Each extra entry carries one fault. bad.tbl has a cube with only a name, and
		// nomodel.json has no 'model' key. unknown.json names a model that is not loaded,
		// noname.json and notype.json each lack a part key, noimage.png is not an image, and
		// nonumber.json has a non-numeric degree. deep.tbl keeps model.json inside a folder.
		Game.start(Side.CLIENT, Game.zip("zebra.tbl", Game.zip("model.json", Game.MODEL),
				"bad.tbl", Game.zip("model.json", Game.json("{'textureWidth':64,'textureHeight':32,'cubes':[{'name':'x'}]}")),
				"nomodel.json", Game.json("{'animation':[" + part + "]}"),
				"unknown.json", Game.json("{'model':'other.tbl'}"),
				"noname.json", Game.json("{'model':'zebra.tbl','animation':[{'type':'x'}]}"),
				"notype.json", Game.json("{'model':'zebra.tbl','animation':[{'name':'leg'}]}"),
				"good.json", Game.json("{'model':'zebra.tbl','animation':[" + part + "]}"),
				"deep.tbl", Game.zip("deep/", "", "deep/model.json", Game.MODEL), "noimage.png", "not an image",
				"nonumber.json", Game.json("{'model':'deep.tbl','animation':[{'name':'leg','type':'x','degree':'fast'}]}")));
		List<String> errors = ZAWAMaker.loadingErrors;
		// Loading records each failure as "exception class: message" and carries on, giving seven
		// entries; only the first two are checked by position, the rest by content.
		assertEquals(7, errors.size(), errors.toString());
		assertTrue(errors.get(0).startsWith("java.lang.NullPointerException"), errors.get(0));
		// A missing 'model' key is reported under the name UNDEFINED, and a part without 'name'
		// under the name Unknown.
		assertTrue(errors.contains("net.zalvaza.zawamaker.error.ModelNotDefinedException: Model UNDEFINED not defined/found"));
		assertTrue(errors.contains("net.zalvaza.zawamaker.error.ModelNotDefinedException: Model other.tbl not defined/found"));
		assertTrue(errors.contains("net.zalvaza.zawamaker.error.AnimationPartNotDefinedException: Animation part Unknown is missing the \"name\" key"));
		assertTrue(errors.contains("net.zalvaza.zawamaker.error.AnimationPartNotDefinedException: Animation part leg is missing the \"type\" key"));
		assertTrue(errors.contains("java.lang.NumberFormatException: For input string: \"fast\""));
		assertTrue(errors.get(1).startsWith("java.lang.NullPointerException"), errors.get(1));
		// A model whose cubes fail to parse is not stored, while deep.tbl is found even though
		// model.json sits in a subfolder.
		assertFalse(ZAWAMaker.modelResources.containsKey("bad.tbl"));
		assertTrue(ZAWAMaker.modelResources.containsKey("deep.tbl"));
		assertEquals(1, ZAWAMaker.animationResources.get("good.json").parts.size());
		// good.json has no 'headRotations' key, so its head stays null while its single part still
		// loads.
		assertNull(ZAWAMaker.animationResources.get("good.json").head);
	}
}
