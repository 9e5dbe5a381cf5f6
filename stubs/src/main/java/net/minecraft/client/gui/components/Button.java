// Stand-in of Minecraft's Button (with what it has from its widget classes): pressing it plays its
// sound and runs its action; drawing it records it.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

public class Button extends GuiComponent {
    public int f_93620_, f_93621_;
    protected int f_93618_, f_93619_;
    protected boolean f_93622_;
    public boolean f_93623_ = true, f_93624_ = true;
    private Component message;
    protected final OnPress f_93717_;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.f_93620_ = x; this.f_93621_ = y; this.f_93618_ = width; this.f_93619_ = height; this.message = message; this.f_93717_ = onPress;
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        if (!f_93624_) return;
        f_93622_ = m_5953_(mouseX, mouseY);
        Minecraft.m_91087_().drawn.add("button " + getClass().getSimpleName() + " " + message.getString());
        m_6303_(pose, mouseX, mouseY, partialTicks);
    }

    /**
     * Here this only calls the background hook, while Minecraft's Button also draws its texture
     * and label text in this method.
     */
    public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        m_7906_(pose, Minecraft.m_91087_(), mouseX, mouseY);
    }

    protected int m_7202_(boolean hovered) { return !f_93623_ ? 0 : hovered ? 2 : 1; }

    protected void m_7906_(PoseStack pose, Minecraft minecraft, int mouseX, int mouseY) {}

    public void m_7435_(SoundManager manager) { manager.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12490_, 1.0F)); }

    public void m_5691_() { f_93717_.m_93750_(this); }

    public void m_5716_(double mouseX, double mouseY) { m_5691_(); }

    public boolean m_5953_(double mouseX, double mouseY) {
        return f_93623_ && f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !m_5953_(mouseX, mouseY)) return false;
        m_7435_(Minecraft.m_91087_().m_91106_());
        m_5716_(mouseX, mouseY);
        return true;
    }


    public interface OnPress {
        void m_93750_(Button button);
    }
}
