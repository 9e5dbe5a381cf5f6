// Stand-in of Forge's NetworkRegistry and its channel builder.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Supplier<String> version = () -> "";
        private Predicate<String> clientAccepted = v -> true, serverAccepted = v -> true;

        private ChannelBuilder(ResourceLocation name) { this.name = name; }

        public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> p) { clientAccepted = p; return this; }
        public ChannelBuilder serverAcceptedVersions(Predicate<String> p) { serverAccepted = p; return this; }
        public ChannelBuilder networkProtocolVersion(Supplier<String> v) { version = v; return this; }

        /** Both ends of a single-player game run this mod's own version, so each must accept it. */
        public SimpleChannel simpleChannel() {
            String v = version.get();
            // Forge checks accepted versions when a connection is negotiated; this stub checks
            // them once here and throws.
            if (!clientAccepted.test(v) || !serverAccepted.test(v)) throw new IllegalStateException("Channel " + name + " refuses its own version " + v);
            return new SimpleChannel(name);
        }
    }
}
