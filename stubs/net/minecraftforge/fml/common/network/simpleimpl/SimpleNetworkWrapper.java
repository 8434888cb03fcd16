// Stand-in for Forge 1.12.2, the host ZAWA Maker runs in: not Forge's code, only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

/** A channel: on each side, the handler of each message type. */
public class SimpleNetworkWrapper {
	public final String channelName;
	public final Map<Side, Map<Class<?>, IMessageHandler<?, ?>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<?, ?>>>(Side.class);

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		if (!handlers.containsKey(side))
			handlers.put(side, new HashMap<Class<?>, IMessageHandler<?, ?>>());
		try {
			handlers.get(side).put(requestMessageType, messageHandler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
