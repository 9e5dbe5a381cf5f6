// Stand-in of Forge's IForgeRegistry: a named registry that refuses a name twice.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<?>> {
    private final String name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public IForgeRegistry(String name) { this.name = name; }

    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalStateException("Can't register an entry with no name in " + name);
        if (entries.containsKey(key)) throw new IllegalStateException("Duplicate name " + key + " in " + name);
        entries.put(key, value);
    }

    @SafeVarargs
    public final void registerAll(V... values) { for (V v : values) register(v); }

    /**
     * An unknown key gives null here, whereas Forge's defaulted registries, such as items, give
     * their default entry.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }

    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    public Collection<V> getValues() { return entries.values(); }

    public String getName() { return name; }
}
