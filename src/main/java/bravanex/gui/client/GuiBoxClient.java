/*
 * Shows the box menu with box.png and adds one status line naming the furniture its contents make.
 */
package bravanex.gui.client;

import bravanex.gui.server.GuiBoxServer;
import bravanex.tileentity.TileEntityBox;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The box's screen: its nine slots, and the furniture the contents make.
 */
@OnlyIn(Dist.CLIENT)
public class GuiBoxClient extends GuiFurnitureClient<GuiBoxServer> {
	public GuiBoxClient(GuiBoxServer menu, Inventory inv, Component title) {
		// With a height of 166, the inventory label sits at 166 - 94 = 72.
		super(menu, inv, title, "box", 166);
	}

	@Override
	protected String[] statusLines() {
		// The menu's creat number indexes TileEntityBox.NAMES directly, so it must stay within
		// that array.
		return new String[] { "furniture.bravanex." + TileEntityBox.NAMES[this.f_97732_.getCreatNumber()] };
	}
}
