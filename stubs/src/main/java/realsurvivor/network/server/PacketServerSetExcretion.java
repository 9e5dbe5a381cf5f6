// Stand-in of realsurvivor's packet that sets the sending player's excretion value.
package realsurvivor.network.server;

import net.minecraft.network.FriendlyByteBuf;
import realsurvivor.capabilities.IStatus;

public class PacketServerSetExcretion extends StatusPacket {
    public PacketServerSetExcretion(int value) { super(value); }

    public PacketServerSetExcretion(FriendlyByteBuf buf) { super(buf); }

    @Override protected void set(IStatus status) { status.setExcretion(value); }
}
