/*
 * Shows the counter menu with counter.png at a height of 222.
 */
package bravanex.gui.client;

import bravanex.gui.server.GuiCounterServer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The counter's screen: six rows of storage.
 */
@OnlyIn(Dist.CLIENT)
public class GuiCounterClient extends GuiFurnitureClient<GuiCounterServer> {
	public GuiCounterClient(GuiCounterServer menu, Inventory inv, Component title) {
		// A height of 222 puts the inventory label at 222 - 94 = 128, below the six storage rows.
		super(menu, inv, title, "counter", 222);
	}
}
