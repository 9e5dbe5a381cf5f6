// Stand-in of Minecraft's Font: drawing text records it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Font {
    public int m_92883_(PoseStack pose, String text, float x, float y, int color) {
        Minecraft.m_91087_().drawn.add(text);
        return (int) x + m_92895_(text);
    }

    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) { return m_92883_(pose, text.getString(), x, y, color); }

    /**
     * The width is a fixed 6 per character here, while Minecraft's Font measures the width of each
     * glyph.
     */
    public int m_92895_(String text) { return text.length() * 6; }
}
