// Stand-in of Minecraft's GameRenderer: only its shader getter is named.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();

    public static ShaderInstance m_172817_() { return POSITION_TEX; }
}
