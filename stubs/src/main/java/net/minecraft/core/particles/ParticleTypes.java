// Stand-in of Minecraft's vanilla particle types that the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123761_ = make("dripping_water");
    public static final SimpleParticleType f_123772_ = make("splash");

    private static SimpleParticleType make(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        type.setRegistryName("minecraft", name);
        return type;
    }
}
