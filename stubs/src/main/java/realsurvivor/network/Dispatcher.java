// Stand-in of realsurvivor's network dispatcher: its own channel, with its two packets to the server.
package realsurvivor.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import realsurvivor.network.server.PacketServerSetDirty;
import realsurvivor.network.server.PacketServerSetExcretion;
import realsurvivor.network.server.StatusPacket;

public class Dispatcher {
    private static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("realsurvivor", "main"))
            .networkProtocolVersion(() -> "1").simpleChannel();

    static {
        CHANNEL.registerMessage(0, PacketServerSetDirty.class, StatusPacket::encode, PacketServerSetDirty::new, StatusPacket::handle);
        CHANNEL.registerMessage(1, PacketServerSetExcretion.class, StatusPacket::encode, PacketServerSetExcretion::new, StatusPacket::handle);
    }

    /** Every message sent, in order, so that a test can count them. */
    public static final List<Object> SENT = new ArrayList<>();

    public static <M> void sendToServer(M message) {
        SENT.add(message);
        CHANNEL.sendToServer(message);
    }
}
