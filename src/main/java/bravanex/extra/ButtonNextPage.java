/*
 * Draws the forward page button from button.png in 14-pixel rows chosen by m_7202_ on f_93622_. It
 * uses the same blend setup and flip_page sound as the back button, and the press action stays
 * with the OnPress given to Button.
 */
package bravanex.extra;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bravanex.Register;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * Next-page button: like ButtonBackPage, but it reads column 11 of button.png.
 */
public class ButtonNextPage extends Button {
    public ButtonNextPage(int widthIn, int heightIn, int xIn, int yIn, String buttonText, OnPress onPress) {
        // Only the four ints and onPress are forwarded; the caption is always an empty
        // translatable component.
        super(widthIn, heightIn, xIn, yIn, new TranslatableComponent("") ,onPress);
    }

    @Override
   	public void m_6303_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {

   		Minecraft minecraft = Minecraft.m_91087_();
   		RenderSystem.m_157427_(GameRenderer::m_172817_);
   		RenderSystem.m_157456_(0, new ResourceLocation("bravanex:textures/gui/button.png"));
   		int i = this.m_7202_(this.f_93622_);
   		GlStateManager.m_84525_();
   		// Colour blends by source alpha, while the alpha channel keeps only the source value.
   		GlStateManager.m_84335_(GlStateManager.SourceFactor.SRC_ALPHA.f_84751_, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA.f_84646_, GlStateManager.SourceFactor.ONE.f_84751_, GlStateManager.DestFactor.ZERO.f_84646_);
   		GlStateManager.m_84328_(GlStateManager.SourceFactor.SRC_ALPHA.f_84751_, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA.f_84646_);
   		// v = -14 + 14·i: i of 1 reads v 0 and i of 2 reads v 14, with the size taken from the
   		// button's own fields.
   		this.m_93228_(matrixStack, this.f_93620_, this.f_93621_, 11, -14 + (i * 14), this.f_93618_, this.f_93619_);
   		this.m_7906_(matrixStack, minecraft, mouseX, mouseY);
   	}

    @Override
   	public void m_7435_(SoundManager handler) {
   		 handler.m_120367_(SimpleSoundInstance.m_119752_(Register.flip_page, 1.0F));
   	}
}
