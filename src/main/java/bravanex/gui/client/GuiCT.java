/*
 * Shows one catalogue page at a time and turns pages from two arrow buttons. guiId is the screen's
 * only state: the constructor sets it, turn changes it, and rendering and getGuiId read it. Each
 * turn updates the page here at once and sends the new id to the server in the same step.
 */
package bravanex.gui.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bravanex.Register;
import bravanex.extra.ButtonArrowLeft;
import bravanex.extra.ButtonArrowRight;
import bravanex.network.Dispatcher;
import bravanex.network.PacketSetItemServer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The furniture catalogue: one page for each catalogue id, 0 the catalogue itself and 1 to 27 the
 * pieces as Register numbers them. The arrows step to the previous or next id, wrapping within 0 to
 * 27, and have the server put that catalogue item in the player's hand.
 */
@OnlyIn(Dist.CLIENT)
public class GuiCT extends Screen {
	private static final ResourceLocation TEXTURE = new ResourceLocation("bravanex:textures/gui/ct.png");
	/**
	 * The array order is the catalogue id order, and its length of 28 sets the wrap range used by
	 * turn.
	 */
	private static final Item[] PAGES = { Register.ct, Register.ctoven, Register.ctcounter, Register.ctrefrigerator,
			Register.cttrash, Register.ctbathroom, Register.cttoilet, Register.ctvase, Register.cttable, Register.ctchair,
			Register.ctsofa, Register.ctbed, Register.ctwindows1, Register.ctwindows4, Register.ctlamptop,
			Register.ctlampwalltop, Register.ctlamphight, Register.ctlampwall, Register.ctlamptable, Register.ctshowcase,
			Register.ctdoorr, Register.ctcurtain, Register.ctlivingtable, Register.ctbathtub, Register.cthomering,
			Register.ctlouver, Register.ctcomdesk, Register.ctdoorl };

	/**
	 * guiId indexes PAGES directly when drawing, so the constructor must be given a value from 0
	 * to 27.
	 */
	private int guiId;

	public GuiCT(int guiId) {
		super(new TranslatableComponent("gui.bravanex.ct"));
		this.guiId = guiId;
	}

	@Override
	protected void m_7856_() {
		// Centres the 176 by 166 panel; for example, a width of 400 gives x = (400 - 176) / 2 =
		// 112.
		int x = (this.f_96543_ - 176) / 2;
		int y = (this.f_96544_ - 166) / 2;
		this.m_142416_(new ButtonArrowLeft(x + 10, y + 136, 16, 20, "", button -> turn(-1)));
		this.m_142416_(new ButtonArrowRight(x + 150, y + 136, 16, 20, "", button -> turn(1)));
	}

	private void turn(int step) {
		// Adding PAGES.length first keeps the sum non-negative before %, so (0 - 1 + 28) % 28 = 27
		// and (27 + 1 + 28) % 28 = 0.
		this.guiId = (this.guiId + step + PAGES.length) % PAGES.length;
		// The page shown has already changed locally before the server handles the packet.
		Dispatcher.sendToServer(new PacketSetItemServer(this.guiId));
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		int x = (this.f_96543_ - 176) / 2;
		int y = (this.f_96544_ - 166) / 2;
		// Order matters: background, then panel, item and title, and super last, so the arrow
		// buttons are drawn on top.
		this.m_7333_(matrixStack);
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157456_(0, TEXTURE);
		this.m_93228_(matrixStack, x, y, 0, 0, 176, 166);
		Item item = PAGES[this.guiId];
		this.f_96542_.m_115203_(new ItemStack(item), x + 80, y + 60);
		// The title is the item's own translation key, drawn at x + 88, half the panel's width.
		m_93215_(matrixStack, this.f_96547_, new TranslatableComponent(item.m_5524_()), x + 88, y + 20, 4210752);
		super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	public int getGuiId() {
		return this.guiId;
	}
}
