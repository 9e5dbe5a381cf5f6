package bravanex.extra;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The star that rises where a box has built its furniture. It floats without gravity for a second.
 */
@OnlyIn(Dist.CLIENT)
public class EntityFinishCreat extends TextureSheetParticle
{
	protected EntityFinishCreat(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
		super(level, x, y, z, dx, dy, dz);
		this.f_107225_ = 20;
		this.f_107226_ = 0F;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	/**
	 * Makes a star with a sprite picked from the star's sprite set.
	 */
	public static class Factory implements ParticleProvider<SimpleParticleType>
	{
		private final SpriteSet sprites;

		public Factory(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
			EntityFinishCreat star = new EntityFinishCreat(level, x, y, z, dx, dy, dz);
			star.m_108335_(this.sprites);
			return star;
		}
	}
}
