/*
 * Mod entry point that hooks setup events. Common setup registers the network Dispatcher, and
 * client setup binds menu types to their screen classes, assigns one shared render layer to a set
 * of furniture blocks and attaches the show case renderer. The renderer registration event gives
 * the SEAT entity the EmptyRenderer defined at the end.
 */
package bravanex;

import bravanex.extra.EntitySittableBlock;
import bravanex.extra.RendererShowCase;
import bravanex.gui.client.GuiBoxClient;
import bravanex.gui.client.GuiCounterClient;
import bravanex.gui.client.GuiOvenClient;
import bravanex.gui.client.GuiRecipeBuildingClient;
import bravanex.gui.client.GuiRefrigeratorClient;
import bravanex.gui.client.GuiShowCaseClient;
import bravanex.gui.client.GuiTrashClient;
import bravanex.network.Dispatcher;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bravanex")
public class bravanex
{
	public static final String MODID = "bravanex";
    
	
	/**
	 * The constructor wires the setup handlers and the seat's renderer to the mod event bus and
	 * then registers this instance on the Forge event bus. Sounds are registered last, after the
	 * listeners are added.
	 */
	public bravanex()
	{
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onFMLClientSetupEvent);
		// registerLayer is static, so it is added as a class method reference rather than through
		// this instance.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(bravanex::registerLayer);
		MinecraftForge.EVENT_BUS.register(this);
		// Sound
		Register.RegisterSound();
	}

	private void setup(final FMLCommonSetupEvent event)
	{
        // Dispatcher.register runs once, when the common setup event fires.
        Dispatcher.register();
    }


	@SubscribeEvent
	public void onFMLClientSetupEvent(FMLClientSetupEvent event) {
		// Pairs each of the seven Register menu types with the constructor of its client screen
		// class.
		MenuScreens.m_96206_(Register.GuiBoxServer, GuiBoxClient::new);
		MenuScreens.m_96206_(Register.GuiOvenServer, GuiOvenClient::new);
		MenuScreens.m_96206_(Register.GuiRefrigeratorServer, GuiRefrigeratorClient::new);
		MenuScreens.m_96206_(Register.GuiCounterServer, GuiCounterClient::new);
		MenuScreens.m_96206_(Register.GuiTrashServer, GuiTrashClient::new);
		MenuScreens.m_96206_(Register.GuiShowCaseServer, GuiShowCaseClient::new);
		MenuScreens.m_96206_(Register.GuiRecipeBuildingServer, GuiRecipeBuildingClient::new);

		// The same RenderType.m_110466_() layer is set for all 21 blocks listed here, including
		// the three bathroom blocks.
		ItemBlockRenderTypes.setRenderLayer(Register.bathroomBotBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.bathroomTopBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.bathroomWorkTopBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.doorBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.livingtableleftBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.livingtablerightBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.showcaseBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.tableBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vasealliumBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseDandelionBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vasehoustoniaBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseOrangeTulipBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseorchidBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseOxeyeDaisyBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vasePinkTulipBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseRedTulipBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseroseBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.vaseWhiteTulipBlock, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.windows1Block, RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(Register.windows4Block, RenderType.m_110466_());

		// TileEntityShowCase entities are given RendererShowCase, built through its constructor
		// reference.
		BlockEntityRenderers.m_173590_(Register.TileEntityShowCase, RendererShowCase::new);

	}

	@SubscribeEvent
	public static void registerLayer(EntityRenderersEvent.RegisterRenderers event)
	{
		// Gives Register.SEAT entities the EmptyRenderer defined below.
		event.registerEntityRenderer(Register.SEAT, EmptyRenderer::new);
	}

	/**
	 * Renderer for EntitySittableBlock whose only two overrides return constant values.
	 */
	private static class EmptyRenderer extends EntityRenderer<EntitySittableBlock>
		{
			protected EmptyRenderer(EntityRendererProvider.Context renderManager) {
				super(renderManager);
			}

			@Override
			public boolean m_5523_(EntitySittableBlock entity, Frustum camera, double camX, double camY, double camZ) {
				return false;
			}

			@Override
			public ResourceLocation m_5478_(EntitySittableBlock entity) {
				return null;
			}
		}
}
