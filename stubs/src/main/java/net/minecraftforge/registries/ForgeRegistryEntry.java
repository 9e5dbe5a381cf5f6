// Stand-in of Forge's ForgeRegistryEntry: the registry name an entry carries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    /** The namespace a bare name takes: the id of the mod being loaded, as Forge's loading context gives it. */
    public static String activeNamespace = "minecraft";

    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name twice: " + name);
        registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) {
        return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(activeNamespace, name));
    }

    public final V setRegistryName(String namespace, String name) { return setRegistryName(new ResourceLocation(namespace, name)); }

    public final ResourceLocation getRegistryName() { return registryName; }
}
