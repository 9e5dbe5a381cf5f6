// Stand-in of realsurvivor's packet that sets the sending player's dirty value.
package realsurvivor.network.server;

import net.minecraft.network.FriendlyByteBuf;
import realsurvivor.capabilities.IStatus;

public class PacketServerSetDirty extends StatusPacket {
    public PacketServerSetDirty(int value) { super(value); }

    public PacketServerSetDirty(FriendlyByteBuf buf) { super(buf); }

    @Override protected void set(IStatus status) { status.setDirty(value); }
}
