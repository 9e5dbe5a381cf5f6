/*
 * Draws a button made from one region of bravanex:textures/gui/button.png at u 171, with the row
 * chosen by what m_7202_ returns for f_93622_; the press action is left to the OnPress handed to
 * Button.
 */
package bravanex.extra;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public class ButtonArrowLeft extends Button {

    public ButtonArrowLeft(int widthIn, int heightIn, int xIn, int yIn, String buttonText, OnPress onPress) {
        // The four ints and onPress go to Button in the order received, and the caption is always
        // an empty translatable component.
        super(widthIn, heightIn, xIn, yIn, new TranslatableComponent("") , onPress);
    }

    @Override
   	public void m_6303_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {

   		Minecraft minecraft = Minecraft.m_91087_();
   		RenderSystem.m_157427_(GameRenderer::m_172817_);
   		RenderSystem.m_157456_(0, new ResourceLocation("bravanex:textures/gui/button.png"));
   		int i = this.m_7202_(this.f_93622_);
   		GlStateManager.m_84525_();
   		// These factors give ordinary alpha blending for colour (source times alpha plus
   		// destination times one minus alpha), while the alpha channel takes the source value alone
   		// (ONE, ZERO).
   		GlStateManager.m_84335_(GlStateManager.SourceFactor.SRC_ALPHA.f_84751_, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA.f_84646_, GlStateManager.SourceFactor.ONE.f_84751_, GlStateManager.DestFactor.ZERO.f_84646_);
   		GlStateManager.m_84328_(GlStateManager.SourceFactor.SRC_ALPHA.f_84751_, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA.f_84646_);
   		// The row is v = -20 + 20·i, so i of 1 reads v 0 and i of 2 reads v 20; the drawn size is
   		// the button's own f_93618_ by f_93619_.
   		this.m_93228_(matrixStack, this.f_93620_, this.f_93621_, 171, -20 + (i * 20), this.f_93618_, this.f_93619_);
   		this.m_7906_(matrixStack, minecraft, mouseX, mouseY);
   	}
}
