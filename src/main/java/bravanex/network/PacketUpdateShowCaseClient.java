/*
 * Carries a block position from the server to the client and, on arrival, hands it to
 * OnItemData.updateShowCase. encode and the buffer constructor must agree on the three tag keys
 * "getX", "getY" and "getZ". decode simply delegates to that constructor, and handle queues the
 * update as a task instead of running it directly.
 */
package bravanex.network;

import java.util.function.Supplier;

import bravanex.extra.OnItemData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PacketUpdateShowCaseClient {
	int x;
	int y;
	int z;
	
	public PacketUpdateShowCaseClient(int x, int y, int z)
    {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public PacketUpdateShowCaseClient(FriendlyByteBuf buf)
	{
		// The position travels as one compound tag, not as three raw ints.
		CompoundTag tag = buf.m_130261_();

		this.x = tag.m_128451_("getX");
		this.y = tag.m_128451_("getY");
		this.z = tag.m_128451_("getZ");
	}
	
	public static void encode(PacketUpdateShowCaseClient msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		buf.m_130079_(tag);
	}

	public static PacketUpdateShowCaseClient decode(FriendlyByteBuf buf)
	{
		return new PacketUpdateShowCaseClient(buf);
	}

	public static void handle(PacketUpdateShowCaseClient message, Supplier<NetworkEvent.Context> context)
	{
		Runnable task = () ->
		{
			// A new OnItemData is made for each message; updateShowCase gets the decoded
			// coordinates.
			new OnItemData().updateShowCase(message.x, message.y, message.z);
		};
		
		// The update is queued through the context's enqueueWork rather than run inline.
		context.get().enqueueWork(task);
	}
}
