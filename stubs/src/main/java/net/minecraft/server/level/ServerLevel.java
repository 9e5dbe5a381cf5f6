// Stand-in of Minecraft's ServerLevel: the world the server runs. Block changes written with flag 2
// reach the client level, and particles it sends are shown there.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import standin.Game;

public class ServerLevel extends Level {
    public ServerLevel(RecipeManager recipes) { super(false, recipes); }

    @Override
    protected void blockChanged(BlockPos pos, BlockState state, int flags) {
        if ((flags & 2) != 0) Game.current().client.fromServer(pos, state);
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z));
        for (int i = 0; i < count; i++) {
            Game.current().client.m_7106_(type, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz,
                    random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
        }
        return count;
    }

    public void m_8615_(long time) { dayTime = time; }
}
