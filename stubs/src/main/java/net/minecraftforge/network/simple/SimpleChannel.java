// Stand-in of Forge's SimpleChannel: each message is encoded into a FriendlyByteBuf and decoded back
// before its handler runs, on the receiving side of the single-player game.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import standin.Game;

public class SimpleChannel {
    private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    private final Map<Integer, Class<?>> ids = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /**
     * Returns nothing, whereas Forge's registerMessage gives back the registered message handler.
     */
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (ids.containsKey(id) || messages.containsKey(type)) throw new IllegalArgumentException("Message " + id + " registered twice on " + name);
        ids.put(id, type);
        messages.put(type, new Message<>(id, encoder, decoder, handler));
    }

    public int messageCount() { return messages.size(); }

    /**
     * Forge sends the packet over the network and handles it later on the server; here encoding,
     * decoding and the handler all run within this call.
     */
    public <M> void sendToServer(M message) {
        deliver(message, new NetworkEvent.Context(Game.current().serverPlayer));
    }

    /**
     * The connection argument is ignored here, whereas Forge sends the packet over it.
     */
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        deliver(message, new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? Game.current().serverPlayer : null));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkEvent.Context context) {
        Message<M> m = (Message<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(message, buf);
        M decoded = ((Message<M>) messages.get(ids.get(m.id))).decoder.apply(buf);
        m.handler.accept(decoded, () -> context);
    }
}
