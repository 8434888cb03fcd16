/*
 * Carries an entity id and a string between client and server, encoding the id as a
 * variable-length integer and the string as UTF-8. The nested handler runs on either side: it
 * looks up the entity in the receiving side's world and, if it is a ZAWAMakerLandEntity, passes it
 * the string through setCollection.
 */
package net.zalvaza.zawamaker.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.zalvaza.zawamaker.entity.ZAWAMakerLandEntity;

public class MessageUnit implements IMessage {

	private int entityId;
	private String unit;
	
	/**
	 * The channel needs this no-argument constructor to create an empty instance, which fromBytes
	 * then fills.
	 */
	public MessageUnit() {}

	public MessageUnit(int parEntityId, String unit)
    {
        this.entityId = parEntityId;
        this.unit = unit;
    }

	@Override
	public void fromBytes(ByteBuf buf)
    {
		// Reads fields in the same order toBytes writes them, so changing one order without the
		// other corrupts every message.
		this.entityId = ByteBufUtils.readVarInt(buf, 4);
		this.unit = ByteBufUtils.readUTF8String(buf);
    }

	@Override
	public void toBytes(ByteBuf buf)
    {
		ByteBufUtils.writeVarInt(buf, this.entityId, 4);
		ByteBufUtils.writeUTF8String(buf, this.unit);
    }
	
	public static class Handler implements IMessageHandler<MessageUnit, IMessage> {

		@Override
		public IMessage onMessage(MessageUnit message, MessageContext ctx) {
			// Acts on the game's thread, not on the network thread that received the message.
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
				Entity entity;
				if (ctx.side.isClient())
				{
					entity = Minecraft.func_71410_x().field_71439_g.field_70170_p.func_73045_a(message.entityId);
				}
				else
				{
					entity = ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityId);
				}

		        // The instanceof test also rejects null, so an id with no matching entity is
		        // ignored.
		        if (entity instanceof ZAWAMakerLandEntity)
		        {
		        	ZAWAMakerLandEntity theEntity = (ZAWAMakerLandEntity) entity;
		        	theEntity.setCollection(message.unit);
		        }
			});

	        // Returning null sends no reply.
	        return null;
		}
		
	}
	
}
