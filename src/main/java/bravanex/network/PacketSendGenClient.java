package bravanex.network;

import java.util.function.Supplier;

import bravanex.extra.OnItemData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class PacketSendGenClient {
	int Slot;
	int iItem;
	
	public PacketSendGenClient(int Slot, int iItem)
    {
		this.Slot = Slot;
		this.iItem = iItem;
	}
	
	public PacketSendGenClient(FriendlyByteBuf buf)
	{
		CompoundTag tag = buf.m_130261_();

		this.Slot = tag.m_128451_("sLot");
		this.iItem = tag.m_128451_("iTem");
	}
	
	public static void encode(PacketSendGenClient msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("sLot", msg.Slot);
		tag.m_128405_("iTem", msg.iItem);
		buf.m_130079_(tag);
	}

	public static PacketSendGenClient decode(FriendlyByteBuf buf)
	{
		return new PacketSendGenClient(buf);
	}

	public static void handle(PacketSendGenClient message, Supplier<NetworkEvent.Context> context)
	{
		// Stored on the client thread, in packet order, so PacketInterubClient, sent right after,
		// finds it.
		Runnable task = () ->
		{
			OnItemData.chestContents.set(message.Slot, new ItemStack(Item.m_41445_(message.iItem)));
		};
		
		context.get().enqueueWork(task);
	}
}
