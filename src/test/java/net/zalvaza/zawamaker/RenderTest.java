/*
 * Draws single frames through the game's render manager, on a world built with true. It checks
 * which texture each animal type binds for its variant, and how the land renderer applies the walk
 * animation and head look to the shared zebra.tbl parts. The standard pack is reloaded on the
 * client side before every test.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;
import net.zalvaza.bookworm.util.BookwormRenderUtils;
import net.zalvaza.zawamaker.entity.ZAWAMakerFlyingEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;
import net.zalvaza.zawamaker.entity.ZAWAMakerWaterEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zawamod.entity.base.ZAWABaseLand;

class RenderTest {
	/**
	 * All animals drawn in a test share this world; the model parts they move are shared too,
	 * since every animal uses the one loaded zebra.tbl.
	 */
	private final World world = new World(true);
	private final RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();

	@BeforeEach
	void start() throws Exception {
		Game.start(Side.CLIENT, Game.standardPack());
	}

	/** One frame of the animal, as the game draws it; returns the texture it was drawn with. */
	private ResourceLocation frame(EntityLiving animal) {
		renderManager.func_78713_a(animal).func_76986_a(animal, 0D, 0D, 0D, 0F, 0F);
		// field_78724_e.bound holds the last texture bound, so it tells which texture the frame
		// was drawn with.
		return renderManager.field_78724_e.bound;
	}

	@Test
	void eachRendererDrawsTheTextureOfTheVariantOrTheBlankOne() {
		ZAWABaseLand zebra = new ZAWAMakerLandEntity(world, "Zebra");
		// Variant 1 draws the second texture. Variant 2 is past the end of Zebra's two textures,
		// so it draws BookwormRenderUtils.none.
		zebra.setAnimalType(1);
		assertEquals(ZAWAMaker.resources.get("zebra2.png"), frame(zebra));
		// The blank texture also covers an animal with no unit, Seal's variant 1 (one texture) and
		// Owl, which has no textures.
		zebra.setAnimalType(2);
		assertEquals(BookwormRenderUtils.none, frame(zebra));
		assertEquals(BookwormRenderUtils.none, frame(new ZAWAMakerLandEntity(world)));
		ZAWABaseLand seal = new ZAWAMakerWaterEntity(world, "Seal");
		assertEquals(ZAWAMaker.resources.get("zebra.png"), frame(seal));
		seal.setAnimalType(1);
		assertEquals(BookwormRenderUtils.none, frame(seal));
		assertEquals(BookwormRenderUtils.none, frame(new ZAWAMakerFlyingEntity(world, "Owl")));
	}

	@Test
	void theLandAnimalSwingsItsPartsWithItsWalkAndTurnsItsHeadWithItsLook() {
		BookwormModelBase model = (BookwormModelBase) ZAWAMaker.modelResources.get("zebra.tbl");
		BookwormModelRenderer leg = model.getPartByName("leg"), head = model.getPartByName("head"), body = model.getPartByName("body");
		ZAWABaseLand zebra = new ZAWAMakerLandEntity(world, "Zebra");
		frame(zebra);
		// At rest, with no swing, the leg's x rotation equals its weight 0.1 and the body's z
		// rotation its default weight 0.
		assertEquals(0.1F, leg.field_78795_f, 1e-6);
		assertEquals(0F, body.field_78808_h, 1e-6);

		zebra.field_184619_aG = 2F;
		zebra.field_70721_aZ = 0.5F;
		zebra.field_70759_as = 30F;
		zebra.field_70761_aq = 10F;
		zebra.field_70125_A = 45F;
		frame(zebra);
		// The leg combines its time 0.5, speed 0.6662, degree 1.4 and weight 0.1 with
		// field_184619_aG = 2 and field_70721_aZ = 0.5, giving cos(0.5 + 1.3324 + π) × 1.4 × 0.5 ×
		// 0.5 + 0.1.
		assertEquals(Math.cos(0.5 + 2 * 0.6662 + Math.PI) * 1.4 * 0.5 * 0.5 + 0.1, leg.field_78795_f, 1e-5);
		// The body uses the defaults (time 0, speed 1, degree 1, weight 0), so it reduces to cos(2
		// + π) × 0.5 × 0.5.
		assertEquals(Math.cos(2 + Math.PI) * 0.5 * 0.5, body.field_78808_h, 1e-5);
		// The head's x rotation takes the 45 degree pitch in radians.
		assertEquals(Math.toRadians(45), head.field_78795_f, 1e-5);
		// The head's y rotation is 20 degrees, the difference between field_70759_as 30 and
		// field_70761_aq 10.
		assertEquals(Math.toRadians(20), head.field_78796_g, 1e-5);

		// Seal shares zebra.tbl but its unit names no animation. After its frame the leg still
		// holds the marker 7, so drawing it left the parts untouched.
		leg.field_78795_f = 7F;
		ZAWABaseLand seal = new ZAWAMakerWaterEntity(world, "Seal");
		seal.field_70721_aZ = 1F;
		frame(seal);
		assertEquals(7F, leg.field_78795_f);
	}
}
