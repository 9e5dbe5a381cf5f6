/*
 * A server-to-client message naming a block position, written as a compound tag. On the client it
 * always runs OnItemData's position-based onShower. When a mod with the id "realsurvivor" is
 * loaded, it also runs the variant that takes the local player and the bathroom block entity at
 * that position.
 */
package bravanex.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import bravanex.extra.OnItemData;
import bravanex.tileentity.TileEntityBathroom;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModInfo;
import net.minecraftforge.network.NetworkEvent;

public class PacketShowerClient {
	int x;
	int y;
	int z;
	
	public PacketShowerClient(int x, int y, int z)
    {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public PacketShowerClient(FriendlyByteBuf buf)
	{
		CompoundTag tag = buf.m_130261_();

		// These keys match encode and use the same spelling as PacketSendGenServer.
		this.x = tag.m_128451_("getX");
		this.y = tag.m_128451_("getY");
		this.z = tag.m_128451_("getZ");
	}
	
	public static void encode(PacketShowerClient msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		buf.m_130079_(tag);
	}

	public static PacketShowerClient decode(FriendlyByteBuf buf)
	{
		return new PacketShowerClient(buf);
	}

	public static void handle(PacketShowerClient message, Supplier<NetworkEvent.Context> context)
	{
		// The client's level and player are used on the client thread, where the game hands the work.
		context.get().enqueueWork(() -> {
		// This runs before the mod check, so it happens whether or not the other mod is present.
		new OnItemData().onShower(new BlockPos(message.x, message.y, message.z));
		
	    List<String> modlist = new ArrayList<>();
	    
	    // The mod-id list is rebuilt from the loaded mods on every packet.
	    for(IModInfo info: ModList.get().getMods()) {
	    	modlist.add(info.getModId());
	    }
	    
	    // only when the realsurvivor mod is loaded
	    if(modlist.contains("realsurvivor")) {

	    	// The block entity at the position in the local player's level is cast to
	    	// TileEntityBathroom, so the position must hold one; an empty position passes null
	    	// through.
	    	new OnItemData().onShower(Minecraft.m_91087_().f_91074_, (TileEntityBathroom) Minecraft.m_91087_().f_91074_.f_19853_.m_7702_(new BlockPos(message.x,
                message.y, message.z)));
	    }
		});
	}
}
