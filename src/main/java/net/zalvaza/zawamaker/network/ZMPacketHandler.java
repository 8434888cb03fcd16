package net.zalvaza.zawamaker.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ZMPacketHandler {

	/** Network instance for the Packets */
	public static SimpleNetworkWrapper network;
	/** Packet ID */
	private static int ID = 0;

	/**
	 * Call this to register the custom packets for ZAWA Maker.
	 */
	public static void initPackets() {
		network = NetworkRegistry.INSTANCE.newSimpleChannel("zawamaker".toUpperCase());
		registerMessage(MessageUnit.Handler.class, MessageUnit.class); // Custom collection packet
	}
	
	private static void registerMessage(Class packet, Class message)
    {
        network.registerMessage(packet, message, ID, Side.CLIENT);
        network.registerMessage(packet, message, ID, Side.SERVER);
        ID++;
    }

}
