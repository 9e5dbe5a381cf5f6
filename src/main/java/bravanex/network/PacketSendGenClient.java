/*
 * A server-to-client message carrying a slot index and a numeric item id, written as one compound
 * tag. On arrival it puts a single item of that id into OnItemData.chestContents at that slot.
 */
package bravanex.network;

import java.util.function.Supplier;

import bravanex.extra.OnItemData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class PacketSendGenClient {
	/**
	 * Index into chestContents. The list must already be long enough, since set replaces an entry
	 * and never grows the list.
	 */
	int slot;
	int itemId;
	
	public PacketSendGenClient(int slot, int itemId)
    {
		this.slot = slot;
		this.itemId = itemId;
	}
	
	public PacketSendGenClient(FriendlyByteBuf buf)
	{
		CompoundTag tag = buf.m_130261_();

		// These keys must match the ones in encode exactly, including case; a missing key reads as
		// 0.
		this.slot = tag.m_128451_("sLot");
		this.itemId = tag.m_128451_("iTem");
	}
	
	public static void encode(PacketSendGenClient msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("sLot", msg.slot);
		tag.m_128405_("iTem", msg.itemId);
		buf.m_130079_(tag);
	}

	public static PacketSendGenClient decode(FriendlyByteBuf buf)
	{
		return new PacketSendGenClient(buf);
	}

	public static void handle(PacketSendGenClient message, Supplier<NetworkEvent.Context> context)
	{
		// Stored on the client thread, in packet order, so PacketUpdateShowCaseClient, sent right after,
		// finds it.
		Runnable task = () ->
		{
			// The count is always 1, whatever the stack held on the server.
			OnItemData.chestContents.set(message.slot, new ItemStack(Item.m_41445_(message.itemId)));
		};
		
		context.get().enqueueWork(task);
	}
}
