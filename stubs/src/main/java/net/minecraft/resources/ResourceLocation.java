// Stand-in of Minecraft's ResourceLocation: "namespace:path", namespace "minecraft" when left out.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace, path;

    /**
     * Accepts any characters; the game throws on characters not allowed in a namespace or path.
     */
    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        this.namespace = i >= 0 ? location.substring(0, i) : "minecraft";
        this.path = i >= 0 ? location.substring(i + 1) : location;
    }

    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }

    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
