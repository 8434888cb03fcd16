// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

/** A game thread that runs tasks handed to it from other threads. */
public interface IThreadListener {
	ListenableFuture<Object> func_152344_a(Runnable task);
}
