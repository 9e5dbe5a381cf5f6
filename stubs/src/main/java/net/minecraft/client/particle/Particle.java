// Stand-in of Minecraft's Particle: it moves by its speed each tick and goes when its lifetime is up.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107212_, f_107213_, f_107214_;
    protected double f_107215_, f_107216_, f_107217_;
    protected int f_107224_, f_107225_ = 20;
    protected float f_107226_;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        f_107212_ = x; f_107213_ = y; f_107214_ = z;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        this(level, x, y, z);
        f_107215_ = dx; f_107216_ = dy; f_107217_ = dz;
    }

    /**
     * Fixed 20-tick lifetime and straight movement, without the game's random lifetime, block
     * collision or friction.
     */
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) { m_107274_(); return; }
        f_107216_ -= 0.04D * f_107226_;
        f_107212_ += f_107215_; f_107213_ += f_107216_; f_107214_ += f_107217_;
    }

    public void m_107274_() { removed = true; }
    public boolean m_107276_() { return !removed; }

    public abstract ParticleRenderType m_7556_();
}
