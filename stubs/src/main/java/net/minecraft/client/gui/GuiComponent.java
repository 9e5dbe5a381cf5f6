// Stand-in of Minecraft's GuiComponent: drawing helpers. Textures are never loaded, so blits draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {}

    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) { font.m_92889_(pose, text, x, y, color); }

}
