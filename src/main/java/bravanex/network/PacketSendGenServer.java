/*
 * A client-to-server message naming a block position. On the server it marks the show case at that
 * position as changed. It then tells each player in the sender's level, through two packets in a
 * fixed order, which item sits in the case's slot 0.
 */
package bravanex.network;

import java.util.function.Supplier;

import bravanex.tileentity.TileEntityShowCase;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class PacketSendGenServer {
	int x;
	int y;
	int z;
	
	public PacketSendGenServer(int x, int y, int z)
    {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public PacketSendGenServer(FriendlyByteBuf buf)
	{
		CompoundTag tag = buf.m_130261_();

		// These keys match encode and share their spelling with PacketShowerClient, but the two
		// classes are separate messages.
		this.x = tag.m_128451_("getX");
		this.y = tag.m_128451_("getY");
		this.z = tag.m_128451_("getZ");
	}
	
	public static void encode(PacketSendGenServer msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		buf.m_130079_(tag);
	}

	public static PacketSendGenServer decode(FriendlyByteBuf buf)
	{
		return new PacketSendGenServer(buf);
	}

	public static void handle(PacketSendGenServer message, Supplier<NetworkEvent.Context> context)
	{
		// The world and its players are read on the server thread, where the game hands the work,
		// and only while a show case still stands at the position.
		context.get().enqueueWork(() -> {
		BlockPos pos = new BlockPos(message.x, message.y, message.z);
		
		// The level is the sender's own, so the position is looked up in that player's current
		// level.
		Level world = context.get().getSender().m_183503_();
		
		if (!(world.m_7702_(pos) instanceof TileEntityShowCase tileentity)) return;
		
		tileentity.m_6596_();
		
	        // Every player in that level gets both packets, not only the sender.
	        for (Player player : world.m_6907_())
	        {
	            ServerPlayer spe = (ServerPlayer) player;
	            if (spe instanceof ServerPlayer) {
	        	    // The item id goes first so the client has it in chestContents when
	        	    // PacketUpdateShowCaseClient arrives; these two sends must stay in this order.
	        	    Dispatcher.sendTo(new PacketSendGenClient(0, Item.m_41393_(tileentity.m_8020_(0).m_41720_())), spe);
	            	Dispatcher.sendTo(new PacketUpdateShowCaseClient(message.x, message.y, message.z), spe);
	            }
	        }
		});
	}
}
