// Stand-in of Minecraft's TextureSheetParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected SpriteSet sprites;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) { super(level, x, y, z, dx, dy, dz); }

    /**
     * Stores the set; no sprite is picked.
     */
    public void m_108335_(SpriteSet sprites) { this.sprites = sprites; }
}
