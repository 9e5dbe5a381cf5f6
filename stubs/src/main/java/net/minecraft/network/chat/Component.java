// Stand-in of Minecraft's chat Component.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
