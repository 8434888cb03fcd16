// Stand-in for Forge 1.12.2, the host ZAWA Maker runs in: not Forge's code, only what the mod calls.
package net.minecraftforge.fml.common;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	/** Set by the host: the side that runs, the mod it is loading, and the thread the game runs on. */
	public Side side = Side.CLIENT;
	public String activeModId = "minecraft";
	public Thread gameThread;
	/** Tasks handed to the game's thread from other threads, waiting for its next tick. */
	private final Queue<Runnable> scheduled = new ConcurrentLinkedQueue<Runnable>();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getEffectiveSide() {
		return side;
	}

	/** The host runs both sides on one game thread: a task from it runs at once, one from another thread waits. */
	public IThreadListener getWorldThread(INetHandler net) {
		return task -> {
			ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
			if (Thread.currentThread() == gameThread)
				future.run();
			else
				scheduled.add(future);
			return future;
		};
	}

	/** The game thread's tick: runs the tasks handed to it since the last one. */
	public void runScheduledTasks() {
		for (Runnable task; (task = scheduled.poll()) != null;)
			task.run();
	}
}
