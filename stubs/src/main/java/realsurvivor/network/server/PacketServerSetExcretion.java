// Stand-in of realsurvivor's packet that sets the sending player's excretion value on the server, which
// realsurvivor then shows on the client's player too.
package realsurvivor.network.server;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import realsurvivor.capabilities.StatusProvider;

public class PacketServerSetExcretion {
    private final int value;

    public PacketServerSetExcretion(int value) { this.value = value; }

    public PacketServerSetExcretion(FriendlyByteBuf buf) { this.value = buf.m_130261_().m_128451_("value"); }

    public static void encode(PacketServerSetExcretion msg, FriendlyByteBuf buf) {
        net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
        tag.m_128405_("value", msg.value);
        buf.m_130079_(tag);
    }

    public static void handle(PacketServerSetExcretion msg, Supplier<NetworkEvent.Context> context) {
        for (Player p : new Player[] { context.get().getSender(), Minecraft.m_91087_().f_91074_ }) {
            p.getCapability(StatusProvider.Status_CAP, null).orElse(null).setExcretion(msg.value);
        }
    }
}
