// Stand-in of Minecraft's LocalPlayer: the client's player. Closing its menu closes the server's too.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import standin.Game;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(level); }

    @Override
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
        Game.current().serverPlayer.m_6915_();
    }
}
