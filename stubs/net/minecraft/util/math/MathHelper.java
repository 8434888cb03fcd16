// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76142_g(float value) {
		value = value % 360.0F;
		if (value >= 180.0F)
			value -= 360.0F;
		if (value < -180.0F)
			value += 360.0F;
		return value;
	}
}
