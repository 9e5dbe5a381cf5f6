package bravanex.gui.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The screen of a furniture menu: its texture from bravanex:textures/gui/, the menu's labels, and
 * any status lines a piece adds below the title.
 */
@OnlyIn(Dist.CLIENT)
public abstract class GuiFurnitureClient<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	private final ResourceLocation texture;

	protected GuiFurnitureClient(T menu, Inventory inv, Component title, String texture, int height) {
		super(menu, inv, title);
		this.texture = new ResourceLocation("bravanex:textures/gui/" + texture + ".png");
		this.f_97727_ = height;
		this.f_97731_ = height - 94;
	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_157456_(0, this.texture);
		this.m_93228_(matrixStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
	}

	@Override
	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
		super.m_7027_(matrixStack, mouseX, mouseY);
		int y = this.f_97729_ + 10;
		for (String line : statusLines()) {
			this.f_96547_.m_92889_(matrixStack, new TranslatableComponent(line), this.f_97728_, y, 4210752);
			y += 10;
		}
	}

	/**
	 * What the piece shows of its state, one line each.
	 */
	protected String[] statusLines() {
		return new String[0];
	}

	/**
	 * Draws a progress arrow filled to progress pixels of its 24.
	 */
	protected void arrow(PoseStack matrixStack, int x, int y, int progress) {
		this.m_93228_(matrixStack, this.f_97735_ + x, this.f_97736_ + y, 176, 14, progress + 1, 16);
	}
}
