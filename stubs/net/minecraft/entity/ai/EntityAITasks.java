// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.entity.ai;

import java.util.LinkedHashMap;
import java.util.Map;

/** The entity's tasks by priority; nothing runs them here. */
public class EntityAITasks {
	public final Map<EntityAIBase, Integer> field_75782_a = new LinkedHashMap<EntityAIBase, Integer>();

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.put(task, priority);
	}
}
