// Stand-in of Forge's NetworkEvent.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** What a handler learns of a message: the server player who sent it, or null on the client. */
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }

        public ServerPlayer getSender() { return sender; }

        /** Hands work to the receiving side's game thread; the single-player stand-in runs on that thread, so it runs now. */
        public void enqueueWork(Runnable work) { work.run(); }
    }
}
