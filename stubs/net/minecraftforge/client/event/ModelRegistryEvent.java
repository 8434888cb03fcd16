// Stand-in for Forge 1.12.2, the host ZAWA Maker runs in: not Forge's code, only what the mod calls.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
