/*
 * Adds two buttons to the trash menu that send an action id and the menu's position to the server.
 * The status line reads the auto flag from the menu, so it shows the server's state and not the
 * click itself.
 */
package bravanex.gui.client;

import bravanex.gui.server.GuiTrashServer;
import bravanex.network.Dispatcher;
import bravanex.network.PacketSetTrashServer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The trash's screen: whether auto is on, an "auto" button that toggles it (id 0) and a "clear"
 * button that empties the trash once (id 1).
 */
@OnlyIn(Dist.CLIENT)
public class GuiTrashClient extends GuiFurnitureClient<GuiTrashServer> {
	public GuiTrashClient(GuiTrashServer menu, Inventory inv, Component title) {
		super(menu, inv, title, "trash", 166);
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Both buttons are 48 by 20 at x + 120, stacked at y 17 and y 45 beside the slots.
		this.m_142416_(new Button(this.f_97735_ + 120, this.f_97736_ + 17, 48, 20, new TranslatableComponent("gui.bravanex.auto"), button -> send(0)));
		this.m_142416_(new Button(this.f_97735_ + 120, this.f_97736_ + 45, 48, 20, new TranslatableComponent("gui.bravanex.clear"), button -> send(1)));
	}

	private void send(int id) {
		// The position lets the server find the trash block; the screen changes no state itself.
		Dispatcher.sendToServer(new PacketSetTrashServer(id, this.f_97732_.getX(), this.f_97732_.getY(), this.f_97732_.getZ()));
	}

	@Override
	protected String[] statusLines() {
		// This changes only after the menu's auto flag changes, not when the button is pressed.
		return new String[] { this.f_97732_.getAuto() ? "gui.bravanex.auto_on" : "gui.bravanex.auto_off" };
	}
}
