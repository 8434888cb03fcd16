// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.entity.ai.attributes;

/** No modifiers here: the value is the base value. */
public class IAttributeInstance {
	private double baseValue;

	public IAttributeInstance(IAttribute attribute) {
		this.baseValue = attribute.defaultValue;
	}

	public double func_111126_e() {
		return baseValue;
	}

	public void func_111128_a(double value) {
		this.baseValue = value;
	}
}
