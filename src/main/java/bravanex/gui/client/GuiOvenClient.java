/*
 * Draws the oven menu with two progress arrows over the panel and three status lines: powered or
 * not, then each line's progress as a percent.
 */
package bravanex.gui.client;

import com.mojang.blaze3d.vertex.PoseStack;

import bravanex.gui.server.GuiOvenServer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The oven's screen: a progress arrow for each line, and whether the oven is powered.
 */
@OnlyIn(Dist.CLIENT)
public class GuiOvenClient extends GuiFurnitureClient<GuiOvenServer> {
	public GuiOvenClient(GuiOvenServer menu, Inventory inv, Component title) {
		super(menu, inv, title, "oven", 166);
	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		super.m_7286_(matrixStack, partialTicks, mouseX, mouseY);
		// The second argument is the scale: 24 for the arrow's pixels here and 100 for the
		// percents below, so both read the same progress.
		arrow(matrixStack, 79, 17, this.f_97732_.getCookProgress(0, 24));
		arrow(matrixStack, 79, 53, this.f_97732_.getCookProgress(1, 24));
	}

	@Override
	protected String[] statusLines() {
		// The percent is integer-scaled, so progress is shown in whole percents.
		return new String[] { this.f_97732_.isPowered() ? "gui.bravanex.powered" : "gui.bravanex.unpowered",
				this.f_97732_.getCookProgress(0, 100) + "%", this.f_97732_.getCookProgress(1, 100) + "%" };
	}
}
