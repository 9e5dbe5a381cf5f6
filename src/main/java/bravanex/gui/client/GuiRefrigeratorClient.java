/*
 * Draws the refrigerator menu with refrigerator.png, one progress arrow, and status lines for
 * power and progress.
 */
package bravanex.gui.client;

import com.mojang.blaze3d.vertex.PoseStack;

import bravanex.gui.server.GuiRefrigeratorServer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The refrigerator's screen: the freezing progress and whether it is powered, over its storage.
 */
@OnlyIn(Dist.CLIENT)
public class GuiRefrigeratorClient extends GuiFurnitureClient<GuiRefrigeratorServer> {
	public GuiRefrigeratorClient(GuiRefrigeratorServer menu, Inventory inv, Component title) {
		// A height of 200 puts the inventory label at 200 - 94 = 106.
		super(menu, inv, title, "refrigerator", 200);
	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		super.m_7286_(matrixStack, partialTicks, mouseX, mouseY);
		// getCookProgress takes only a scale here; 24 fills the arrow's pixels.
		arrow(matrixStack, 79, 20, this.f_97732_.getCookProgress(24));
	}

	@Override
	protected String[] statusLines() {
		// The same progress at a scale of 100 gives the percent line.
		return new String[] { this.f_97732_.isPowered() ? "gui.bravanex.powered" : "gui.bravanex.unpowered",
				this.f_97732_.getCookProgress(100) + "%" };
	}
}
