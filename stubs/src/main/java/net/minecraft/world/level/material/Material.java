// Stand-in of Minecraft's Material: the kind of matter a block is built of.
package net.minecraft.world.level.material;

public class Material {
    public static final Material AIR = new Material("air");
    public static final Material f_76272_ = new Material("cloth");
    public static final Material f_76275_ = new Material("wood");
    public static final Material f_76278_ = new Material("stone");
    public static final Material f_76279_ = new Material("metal");
    public static final Material f_76320_ = new Material("bamboo");

    private final String name;

    private Material(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
