// Stand-in of Forge's Capability: each entity that is asked for it gets its own instance.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
    private final Supplier<T> factory;
    private final Map<Object, T> attached = new WeakHashMap<>();

    public Capability(Supplier<T> factory) { this.factory = factory; }

    /** Forge attaches a capability to an entity when the mod that owns it is loaded. */
    public synchronized LazyOptional<T> attachedTo(Object holder) {
        return LazyOptional.of(() -> attached.computeIfAbsent(holder, h -> factory.get()));
    }
}
