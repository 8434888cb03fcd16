// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	public final Type field_72313_a;
	public final EnumFacing field_178784_b;
	private final BlockPos field_178783_e;

	public RayTraceResult(Type type, BlockPos pos, EnumFacing side) {
		this.field_72313_a = type;
		this.field_178783_e = pos;
		this.field_178784_b = side;
	}

	public BlockPos func_178782_a() {
		return field_178783_e;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
