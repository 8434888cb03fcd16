/*
 * Checks MessageUnit, which carries an entity id and a collection name, through the handlers that
 * ZMPacketHandler registers for each side. receive encodes each message into a buffer and decodes
 * it into a new instance before calling the handler, so the byte format is covered as well. The
 * server handler assigns a collection only to an animal that has none yet.
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;
import net.zalvaza.zawamaker.network.MessageUnit;
import net.zalvaza.zawamaker.network.ZMPacketHandler;

import org.junit.jupiter.api.Test;

class MessageTest {
	/** Sends the message over the wire to the handler the channel holds for that side. */
	@SuppressWarnings("unchecked")
	private static void receive(MessageUnit message, MessageContext context) {
		// Round trip through a Netty buffer: what the handler sees has passed through toBytes and
		// fromBytes.
		ByteBuf wire = Unpooled.buffer();
		message.toBytes(wire);
		// The handler is looked up from network.handlers by the context's side and the message
		// class.
		MessageUnit received = new MessageUnit();
		received.fromBytes(wire);
		((IMessageHandler<MessageUnit, ?>) ZMPacketHandler.network.handlers.get(context.side).get(MessageUnit.class)).onMessage(received, context);
	}

	@Test
	void theMessageSetsTheCollectionOfAnAnimalStillEmpty() throws Exception {
		EntityPlayer player = Game.start(Side.CLIENT, Game.standardPack());
		// fresh has no collection ("empty"), while set is created already holding "Seal".
		ZAWAMakerLandEntity fresh = new ZAWAMakerLandEntity(player.field_70170_p), set = new ZAWAMakerLandEntity(player.field_70170_p, "Seal");
		player.field_70170_p.func_72838_d(fresh);
		player.field_70170_p.func_72838_d(set);
		MessageContext server = new MessageContext(new NetHandlerPlayServer(player), Side.SERVER);
		receive(new MessageUnit(fresh.func_145782_y(), "Zebra"), server);
		// The same message to an animal that already has a collection is ignored: set stays
		// "Seal".
		receive(new MessageUnit(set.func_145782_y(), "Zebra"), server);
		assertEquals("Zebra", fresh.getCollection());
		assertEquals("Seal", set.getCollection());

		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		ZAWAMakerLandEntity seen = new ZAWAMakerLandEntity(client.field_70170_p);
		client.field_70170_p.func_72838_d(seen);
		// An id 300 past the client entity matches no entity, and the handler must ignore it
		// without throwing.
		receive(new MessageUnit(seen.func_145782_y() + 300, "Zebra"), new MessageContext(null, Side.CLIENT));
		// An accented letter and a snowman character must come through the byte encoding
		// unchanged.
		receive(new MessageUnit(seen.func_145782_y(), "Zébra \u2603"), new MessageContext(null, Side.CLIENT));
		assertEquals("Zébra \u2603", seen.getCollection());

		ZAWAMakerLandEntity later = new ZAWAMakerLandEntity(player.field_70170_p);
		player.field_70170_p.func_72838_d(later);
		// A message handled on another thread does not change the entity at once; the collection
		// stays "empty" until runScheduledTasks runs on this thread, so the handler schedules its
		// work instead of applying it.
		Thread network = new Thread(() -> receive(new MessageUnit(later.func_145782_y(), "Zebra"), server));
		network.start();
		network.join();
		assertEquals("empty", later.getCollection());
		FMLCommonHandler.instance().runScheduledTasks();
		assertEquals("Zebra", later.getCollection());
	}
}
