package bravanex.gui.client;

import bravanex.gui.server.GuiShowCaseServer;
import bravanex.network.Dispatcher;
import bravanex.network.PacketSendGenServer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The show case's screen. When it closes, it asks the server to send the shown item to every
 * client's show case at this position.
 */
@OnlyIn(Dist.CLIENT)
public class GuiShowCaseClient extends GuiFurnitureClient<GuiShowCaseServer> {
	public GuiShowCaseClient(GuiShowCaseServer menu, Inventory inv, Component title) {
		super(menu, inv, title, "show_case", 166);
	}

	@Override
	public void m_7379_() {
		Dispatcher.sendToServer(new PacketSendGenServer(this.f_97732_.getX(), this.f_97732_.getY(), this.f_97732_.getZ()));
		super.m_7379_();
	}
}
