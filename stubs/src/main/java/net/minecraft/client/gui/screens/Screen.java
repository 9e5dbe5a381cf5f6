// Stand-in of Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected ItemRenderer f_96542_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<Button> widgets = new ArrayList<>();

    protected Screen(Component title) { this.f_96539_ = title; }


    protected <T extends Button> T m_142416_(T widget) { widgets.add(widget); return widget; }

    public List<Button> m_6702_() { return widgets; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96542_ = minecraft.m_91291_();
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        for (Button b : widgets) b.m_6305_(pose, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws nothing here; the game's fills the screen with a dimmed or dirt background.
     */
    public void m_7333_(PoseStack pose) {}

    public void m_7379_() { f_96541_.m_91152_(null); }

    public void m_7861_() {}

    public boolean m_7043_() { return true; }

    /**
     * A hit does not focus the button or start a drag, as the game's does.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (Button b : List.copyOf(widgets)) {
            if (b.m_6375_(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
