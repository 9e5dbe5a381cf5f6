// Stand-in of Minecraft's ServerPlayer: opening a menu makes it here and has the host open the
// client's menu and screen for it.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import standin.Game;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) { super(level); }

    @Override
    public ServerLevel m_183503_() { return (ServerLevel) f_19853_; }

    @Override
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (f_36096_ != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        // Opens the client's menu directly, where Minecraft sends the client an open-screen
        // packet.
        Game.current().openClientMenu(menu, provider.m_5446_());
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        // Minecraft falls back to the player's inventory menu here, never null.
        f_36096_ = null;
    }
}
