/*
 * A client-to-server message carrying an action number and the position of a trash block. On the
 * server, action 0 flips the trash's auto flag, action 1 empties it, and any other number changes
 * nothing.
 */
package bravanex.network;

import java.util.function.Supplier;

import bravanex.tileentity.TileEntityTrash;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PacketSetTrashServer {
	int id;
	int x;
	int y;
	int z;
	
	public PacketSetTrashServer(int id, int x, int y, int z)
    {
		this.id = id;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public PacketSetTrashServer(FriendlyByteBuf buf)
	{
		CompoundTag tag = buf.m_130261_();

		// These keys match encode: "iD", "pX", "pY" and "pZ". Missing keys read as 0, which would
		// mean the toggle action at the origin.
		this.id = tag.m_128451_("iD");
		this.x = tag.m_128451_("pX");
		this.y = tag.m_128451_("pY");
		this.z = tag.m_128451_("pZ");
	}
	
	public static void encode(PacketSetTrashServer msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("iD", msg.id);
		tag.m_128405_("pX", msg.x);
		tag.m_128405_("pY", msg.y);
		tag.m_128405_("pZ", msg.z);
		buf.m_130079_(tag);
	}

	public static PacketSetTrashServer decode(FriendlyByteBuf buf)
	{
		return new PacketSetTrashServer(buf);
	}

	public static void handle(PacketSetTrashServer message, Supplier<NetworkEvent.Context> context)
	{
		// The trash is read and changed on the server thread, where the game hands the work, and
		// only while a trash still stands at the position.
		context.get().enqueueWork(() -> {
		// The block entity is read from the sender's level; if none is there, or it is another
		// type, the handler returns without doing anything.
		if (!(context.get().getSender().f_19853_.m_7702_(new BlockPos(message.x, message.y, message.z)) instanceof TileEntityTrash trash)) return;
		
                if(message.id == 0) {
                    // The flag is flipped by reading it first: on becomes 0 and off becomes 1, so
                    // two presses bring it back.
                    if (trash.getAuto()) {
                        trash.setAuto(0);
                    } else {
                        trash.setAuto(1);
                    }
                }
                if(message.id == 1) {
                         
                    // Removes everything the trash holds at once.
                    trash.m_6211_();

                }
		});
	}
}
