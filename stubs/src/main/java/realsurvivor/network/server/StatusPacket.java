// Stand-in of what realsurvivor's two status packets share: one value, set on the server's player who
// sent it, which realsurvivor then shows on the client's player too.
package realsurvivor.network.server;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import realsurvivor.capabilities.IStatus;
import realsurvivor.capabilities.StatusProvider;

public abstract class StatusPacket {
    protected final int value;

    protected StatusPacket(int value) { this.value = value; }

    protected StatusPacket(FriendlyByteBuf buf) { this(buf.m_130261_().m_128451_("value")); }

    protected abstract void set(IStatus status);

    public static void encode(StatusPacket msg, FriendlyByteBuf buf) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("value", msg.value);
        buf.m_130079_(tag);
    }

    public static void handle(StatusPacket msg, Supplier<NetworkEvent.Context> context) {
        for (Player p : new Player[] { context.get().getSender(), Minecraft.m_91087_().f_91074_ }) {
            msg.set(p.getCapability(StatusProvider.Status_CAP, null).orElse(null));
        }
    }
}
