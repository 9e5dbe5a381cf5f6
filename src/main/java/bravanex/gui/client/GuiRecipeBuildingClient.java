/*
 * Pages through the box's recipes with back and next buttons. page is the screen's only state, and
 * the label pass reads it to draw the name, a page counter and the recipe's items.
 */
package bravanex.gui.client;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import bravanex.extra.ButtonBackPage;
import bravanex.extra.ButtonNextPage;
import bravanex.gui.server.GuiRecipeBuildingServer;
import bravanex.tileentity.TileEntityBox;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The recipe book: one furniture a page, with its name and the items the box needs for it. The
 * back and next buttons flip through the box's 28 recipes, wrapping at either end.
 */
@OnlyIn(Dist.CLIENT)
public class GuiRecipeBuildingClient extends GuiFurnitureClient<GuiRecipeBuildingServer> {
	/**
	 * Pages run from 1 to NAMES.length - 1; index 0 of NAMES is never shown.
	 */
	private int page = 1;

	public GuiRecipeBuildingClient(GuiRecipeBuildingServer menu, Inventory inv, Component title) {
		super(menu, inv, title, "recipe_book", 166);
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Both buttons wrap on last: back from page 1 goes to last, and next from last goes back
		// to 1.
		int last = TileEntityBox.NAMES.length - 1;
		this.m_142416_(new ButtonBackPage(this.f_97735_ + 10, this.f_97736_ + 145, 11, 14, "", button -> this.page = this.page == 1 ? last : this.page - 1));
		this.m_142416_(new ButtonNextPage(this.f_97735_ + 155, this.f_97736_ + 145, 11, 14, "", button -> this.page = this.page == last ? 1 : this.page + 1));
	}

	@Override
	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
		// super is not called, so only the name, the counter and the items are drawn here, with no
		// title, inventory label or status lines.
		this.f_96547_.m_92889_(matrixStack, new TranslatableComponent("furniture.bravanex." + TileEntityBox.NAMES[this.page]), this.f_97728_, this.f_97729_, 4210752);
		// The counter reads, for example, "3/28" when NAMES has 29 entries and page is 3.
		this.f_96547_.m_92883_(matrixStack, this.page + "/" + (TileEntityBox.NAMES.length - 1), this.f_97728_, this.f_97729_ + 140, 4210752);
		List<ItemStack> recipe = TileEntityBox.getRecipe(this.page);
		for (int i = 0; i < recipe.size(); i++) {
			// Items are set 40 pixels apart from x + 30, so the third item sits at x + 110.
			this.f_96542_.m_115203_(recipe.get(i), this.f_97735_ + 30 + i * 40, this.f_97736_ + 60);
		}
	}

	public int getPage() {
		return this.page;
	}
}
