// Stand-in of Minecraft's ClientLevel: the client's copy of the world. Block states come from the
// server; its block entities are its own; particles go to the particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    public ClientLevel(RecipeManager recipes) { super(true, recipes); }

    /** A change sent by the server, written as it is. */
    public void fromServer(BlockPos pos, BlockState state) { m_7731_(pos, state, 16); }

    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(type, x, y, z, dx, dy, dz);
        Minecraft.m_91087_().f_91061_.m_107370_(type, x, y, z, dx, dy, dz);
    }
}
