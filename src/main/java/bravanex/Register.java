/*
 * Builds the mod's blocks, items, menu types, block entity types, sounds, seat entity type and
 * particle type, then hands each kind to its Forge registry from a static subscriber method on the
 * mod event bus. Most objects are created by static field initializers when the class loads, and
 * these run top to bottom, so a field may only refer to fields declared above it (items use
 * blocks, SEAT needs ENTITY_TYPES). Block entity types are the exception: they are created inside
 * their registry handler. Sounds reach the registry only through the SOUNDS list, and
 * RegisterSound fills it. RegisterSound must therefore run before the sound registry event, or
 * registerSounds finds an empty list and registers nothing.
 */
package bravanex;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import bravanex.block.Bathroom;
import bravanex.block.Bathroom_Work;
import bravanex.block.Bathtub;
import bravanex.block.Bed;
import bravanex.block.Box;
import bravanex.block.Chair;
import bravanex.block.Computer;
import bravanex.block.ComputerDesk;
import bravanex.block.Counter;
import bravanex.block.Curtain;
import bravanex.block.Door;
import bravanex.block.HomeRinger;
import bravanex.block.Lamp;
import bravanex.block.LampSide;
import bravanex.block.LivingTable;
import bravanex.block.Louver;
import bravanex.block.Oven;
import bravanex.block.Refrigerator;
import bravanex.block.ShowCase;
import bravanex.block.Sofa;
import bravanex.block.Table;
import bravanex.block.Toilet;
import bravanex.block.Trash;
import bravanex.block.Vase;
import bravanex.block.Windows;
import bravanex.extra.EntityFinishCreat;
import bravanex.extra.EntitySittableBlock;
import bravanex.gui.server.GuiBoxServer;
import bravanex.gui.server.GuiCounterServer;
import bravanex.gui.server.GuiOvenServer;
import bravanex.gui.server.GuiRecipeBuildingServer;
import bravanex.gui.server.GuiRefrigeratorServer;
import bravanex.gui.server.GuiShowCaseServer;
import bravanex.gui.server.GuiTrashServer;
import bravanex.item.BlockNamedItemCT;
import bravanex.item.Rem;
import bravanex.item.boxCT;
import bravanex.tileentity.TileEntityBathroom;
import bravanex.tileentity.TileEntityBox;
import bravanex.tileentity.TileEntityCounter;
import bravanex.tileentity.TileEntityOven;
import bravanex.tileentity.TileEntityRefrigerator;
import bravanex.tileentity.TileEntityShowCase;
import bravanex.tileentity.TileEntityTrash;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bravanex", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class Register {

	// Blocks
	public static Block box = new Box("box");
	/**
	 * Each block gets its name string from its constructor argument; these names reappear as block
	 * entity and menu registry names further down.
	 */
	public static Block ovenBlock = new Oven("oven");
	/**
	 * Refrigerator is built twice with different names, giving two separate block objects for the
	 * bottom and top halves.
	 */
	public static Block refrigeratorBotBlock = new Refrigerator("refrigerator_bot");
	public static Block refrigeratorTopBlock = new Refrigerator("refrigerator_top");
	public static Block counterBlock = new Counter("counter");
	public static Block trashBlock = new Trash("trash");

	/**
	 * The two Bathroom blocks differ only in name and in the boolean, true for the bottom and
	 * false for the top.
	 */
	public static Block bathroomBotBlock = new Bathroom("bathroom_bot",true);
	public static Block bathroomTopBlock = new Bathroom("bathroom_top",false);
	public static Block bathroomWorkTopBlock = new Bathroom_Work("bathroom_work_top");
	public static Block toiletBlock = new Toilet("toilet");

	public static Block vaseBlock = new Vase("vase");
	/**
	 * Every vase variant is its own Vase instance that differs only by name; only the plain
	 * vaseBlock gets an item (ctvase).
	 */
	public static Block vaseroseBlock = new Vase("vase_rose");
	public static Block vaseorchidBlock = new Vase("vase_orchid");
	public static Block vasealliumBlock = new Vase("vase_allium");
	public static Block vasehoustoniaBlock = new Vase("vase_houstonia");
	public static Block vaseRedTulipBlock = new Vase("vase_red_tulip");
	public static Block vaseOrangeTulipBlock = new Vase("vase_orange_tulip");
	public static Block vaseWhiteTulipBlock = new Vase("vase_white_tulip");
	public static Block vasePinkTulipBlock = new Vase("vase_pink_tulip");
	public static Block vaseOxeyeDaisyBlock = new Vase("vase_oxeye_daisy");
	public static Block vaseDandelionBlock = new Vase("vase_dandelion");
	public static Block chairBlock = new Chair("chair");
	public static Block tableBlock = new Table("table");
	public static Block livingtableleftBlock = new LivingTable("livingtable_left");
	public static Block livingtablerightBlock = new LivingTable("livingtable_right");
	public static Block sofaleftBlock = new Sofa("sofa_left");
	public static Block sofarightBlock = new Sofa("sofa_right");
	/**
	 * Each side of the bed has a HEAD and a FOOT block, tagged with the matching BedPart value,
	 * four blocks in all.
	 */
	public static Block bedlefttopBlock = new Bed("bed_left_top",BedPart.HEAD);
	public static Block bedleftbotBlock = new Bed("bed_left_bot",BedPart.FOOT);
	public static Block bedrighttopBlock = new Bed("bed_right_top",BedPart.HEAD);
	public static Block bedrightbotBlock = new Bed("bed_right_bot",BedPart.FOOT);
	public static Block windows1Block = new Windows("windows_1");
	public static Block windows4Block = new Windows("windows_4");
	/**
	 * Lamps come in pairs whose members differ only in the int argument, 0 for the plain name and
	 * 15 for the "_on" name; lamphightbotBlock has no "_on" partner.
	 */
	public static Block lamptopBlock = new Lamp("lamp_top",0);
	public static Block lamptoponBlock = new Lamp("lamp_top_on",15);

	/**
	 * LampSide is used for the wall and table lamps, while the "_top" and "hight" variants use
	 * Lamp.
	 */
	public static Block lampwallBlock = new LampSide("lamp_wall",0);
	public static Block lampwallonBlock = new LampSide("lamp_wall_on",15);
	public static Block lampwalltopBlock = new Lamp("lamp_wall_top",0);
	public static Block lampwalltoponBlock = new Lamp("lamp_wall_top_on",15);
	public static Block lamphighttopBlock = new Lamp("lamp_hight_top",0);
	public static Block lamphighttoponBlock = new Lamp("lamp_hight_top_on",15);
	public static Block lamphightbotBlock = new Lamp("lamp_hight_bot",0);
	public static Block lamptableBlock = new LampSide("lamp_table",0);
	public static Block lamptableonBlock = new LampSide("lamp_table_on",15);
	public static Block doorBlock = new Door("door");
	public static Block showcaseBlock = new ShowCase("show_case");
	public static Block curtainBlock = new Curtain("curtain");
	public static Block curtainoffBlock = new Curtain("curtain_off");
	public static Block bathtubLeftBlock = new Bathtub("bathtub_left");
	public static Block bathtubRightBlock = new Bathtub("bathtub_right");
	public static Block bathtubLeftWaterBlock = new Bathtub("bathtub_left_water");
	public static Block bathtubRightWaterBlock = new Bathtub("bathtub_right_water");
	public static Block homeringBlock = new HomeRinger("home_ring");
	public static Block louveropenBlock = new Louver("louver_open");
	public static Block louvercloseBlock = new Louver("louver_close");
	public static Block comdeskleftBlock = new ComputerDesk("comdesk_left");
	public static Block comdeskrightBlock = new ComputerDesk("comdesk_right");
	public static Block computerBlock = new Computer("computer");


	/**
	 * Every block field declared above appears exactly once in this list; box sits last, and
	 * registry order carries no meaning here.
	 */
	@SubscribeEvent
	public static void registerBlock(final RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(
				ovenBlock,refrigeratorBotBlock,refrigeratorTopBlock,counterBlock,trashBlock,
				bathroomBotBlock,bathroomTopBlock,bathroomWorkTopBlock,toiletBlock,
				vaseBlock,vaseroseBlock,vaseorchidBlock,vasealliumBlock,vasehoustoniaBlock,
				vaseRedTulipBlock,vaseOrangeTulipBlock,vaseWhiteTulipBlock,vasePinkTulipBlock,
				vaseOxeyeDaisyBlock,vaseDandelionBlock,
				chairBlock,tableBlock,
				livingtableleftBlock,livingtablerightBlock,
				sofaleftBlock,sofarightBlock,
				bedlefttopBlock,bedleftbotBlock,bedrighttopBlock,bedrightbotBlock,
				windows1Block,windows4Block,
				lamptopBlock,lamptoponBlock,
				lampwallBlock,lampwallonBlock,lampwalltopBlock,lampwalltoponBlock,
				lamphighttopBlock,lamphighttoponBlock,lamphightbotBlock,
				lamptableBlock,lamptableonBlock,
				doorBlock,
				showcaseBlock,
				curtainBlock,curtainoffBlock,
				bathtubLeftBlock,bathtubRightBlock,
				bathtubLeftWaterBlock,bathtubRightWaterBlock,
				homeringBlock,
				louveropenBlock,louvercloseBlock,
				comdeskleftBlock,comdeskrightBlock,
				computerBlock,
				box
		);
	}
	// Items
	public static Item itembox = new ItemNameBlockItem(box,
			new Item.Properties().m_41491_(CreativeModeTab.f_40750_)).setRegistryName("itembox");
	/**
	 * The int passed to ct and to each BlockNamedItemCT runs from 0 to 27 with no repeats; 22 goes
	 * to the living table, out of declaration order. A new item needs an unused number.
	 */
	public static Item ct = new boxCT(0,
			new Item.Properties().m_41491_(CreativeModeTab.f_40750_))
			.setRegistryName("ct");
	/**
	 * Only itembox, ct and rem give their Properties a CreativeModeTab; every BlockNamedItemCT is
	 * built with bare Properties.
	 */
	public static Item ctoven = new BlockNamedItemCT(1,ovenBlock,
			new Item.Properties())
			.setRegistryName("ctoven");
	public static Item ctcounter = new BlockNamedItemCT(2,counterBlock,
			new Item.Properties())
			.setRegistryName("ctcounter");
	/**
	 * Multi-block furniture gets one item pointing at a single part, here the bottom refrigerator;
	 * the top half, like the other second halves, has no item of its own.
	 */
	public static Item ctrefrigerator = new BlockNamedItemCT(3,refrigeratorBotBlock,
			new Item.Properties())
			.setRegistryName("ctrefrigerator");
	public static Item cttrash = new BlockNamedItemCT(4,trashBlock,
			new Item.Properties())
			.setRegistryName("cttrash");
	public static Item ctbathroom = new BlockNamedItemCT(5,bathroomBotBlock,
			new Item.Properties())
			.setRegistryName("ctbathroom");
	public static Item cttoilet = new BlockNamedItemCT(6,toiletBlock,
			new Item.Properties())
			.setRegistryName("cttoilet");
	public static Item ctvase = new BlockNamedItemCT(7,vaseBlock,
			new Item.Properties())
			.setRegistryName("ctvase");
	public static Item cttable = new BlockNamedItemCT(8,tableBlock,
			new Item.Properties())
			.setRegistryName("cttable");
	public static Item ctchair = new BlockNamedItemCT(9,chairBlock,
			new Item.Properties())
			.setRegistryName("ctchair");
	

	/**
	 * ctsofa names the left sofa block, just as ctlivingtable, ctbathtub, ctcomdesk and ctbed name
	 * their left (or left-bottom) part.
	 */
	public static Item ctsofa = new BlockNamedItemCT(10,sofaleftBlock,
			new Item.Properties())
			.setRegistryName("ctsofa");

	public static Item ctlivingtable = new BlockNamedItemCT(22,livingtableleftBlock,
			new Item.Properties())
			.setRegistryName("ctlivingtable");
	public static Item ctbed = new BlockNamedItemCT(11,bedleftbotBlock,
			new Item.Properties())
			.setRegistryName("ctbed");
	public static Item ctwindows1 = new BlockNamedItemCT(12,windows1Block,
			new Item.Properties())
			.setRegistryName("ctwindows1");
	public static Item ctwindows4 = new BlockNamedItemCT(13,windows4Block,
			new Item.Properties())
			.setRegistryName("ctwindows4");
	public static Item ctlamptop = new BlockNamedItemCT(14,lamptopBlock,
			new Item.Properties())
			.setRegistryName("ctlamptop");
	public static Item ctlampwalltop = new BlockNamedItemCT(15,lampwalltopBlock,
			new Item.Properties())
			.setRegistryName("ctlampwalltop");
	public static Item ctlamphight = new BlockNamedItemCT(16,lamphightbotBlock,
			new Item.Properties())
			.setRegistryName("ctlamphight");
	public static Item ctlampwall = new BlockNamedItemCT(17,lampwallBlock,
			new Item.Properties())
			.setRegistryName("ctlampwall");
	public static Item ctlamptable = new BlockNamedItemCT(18,lamptableBlock,
			new Item.Properties())
			.setRegistryName("ctlamptable");
	public static Item ctshowcase = new BlockNamedItemCT(19,showcaseBlock,
			new Item.Properties())
			.setRegistryName("ctshowcase");
	/**
	 * ctdoorr and ctdoorl both wrap the same doorBlock and differ only in their numbers, 20 and
	 * 27, and their registry names.
	 */
	public static Item ctdoorr = new BlockNamedItemCT(20,doorBlock,
			new Item.Properties())
			.setRegistryName("ctdoorr");
	public static Item ctcurtain = new BlockNamedItemCT(21,curtainBlock,
			new Item.Properties())
			.setRegistryName("ctcurtain");
	public static Item ctbathtub = new BlockNamedItemCT(23,bathtubLeftBlock,
			new Item.Properties())
			.setRegistryName("ctbathtub");
	public static Item cthomering = new BlockNamedItemCT(24,homeringBlock,
			new Item.Properties())
			.setRegistryName("cthomering");
	public static Item ctlouver = new BlockNamedItemCT(25,louveropenBlock,
			new Item.Properties())
			.setRegistryName("ctlouver");
	public static Item ctcomdesk = new BlockNamedItemCT(26,comdeskleftBlock,
			new Item.Properties())
			.setRegistryName("ctcomdesk");
	public static Item ctdoorl = new BlockNamedItemCT(27,doorBlock,
			new Item.Properties())
			.setRegistryName("ctdoorl");
	/**
	 * rem uses a different creative tab from itembox and ct.
	 */
	public static Item rem = new Rem(
			new Item.Properties().m_41491_(CreativeModeTab.f_40756_))
			.setRegistryName("rem");
	@SubscribeEvent
	public static void registerItem(final RegistryEvent.Register<Item> event) {
		// Every item field is listed once; the order differs from the declarations and does not
		// matter to the registry.
		event.getRegistry().registerAll(
				itembox,ct,ctoven,ctrefrigerator,ctcounter,cttrash,ctbathroom,cttoilet,ctvase, 
				ctchair,cttable,ctlivingtable, ctsofa,
				ctbed, ctwindows1, ctwindows4, ctlamptop,
				ctlampwall,ctlampwalltop,ctlamphight,
				ctlamptable,
				ctdoorr,ctdoorl,
				ctshowcase,
				ctcurtain,
				ctbathtub,
				cthomering,
				ctlouver,
				ctcomdesk,
				rem);
	}
	// Menu types
	public static MenuType<GuiBoxServer> GuiBoxServer = new MenuType<>(GuiBoxServer::new);
	/**
	 * Each menu type stores its container class's constructor as the factory; registry names are
	 * attached later in registerMenuTypes, not here.
	 */
	public static MenuType<GuiOvenServer> GuiOvenServer = new MenuType<>(GuiOvenServer::new);
	public static MenuType<GuiRefrigeratorServer> GuiRefrigeratorServer = new MenuType<>(GuiRefrigeratorServer::new);
	public static MenuType<GuiCounterServer> GuiCounterServer = new MenuType<>(GuiCounterServer::new);
	public static MenuType<GuiTrashServer> GuiTrashServer = new MenuType<>(GuiTrashServer::new);
	public static MenuType<GuiShowCaseServer> GuiShowCaseServer = new MenuType<>(GuiShowCaseServer::new);
	public static MenuType<GuiRecipeBuildingServer> GuiRecipeBuildingServer = new MenuType<>(GuiRecipeBuildingServer::new);
	/**
	 * These block entity type fields stay null until registerTileEntities assigns them, so
	 * anything reading them before the block entity registry event sees null.
	 */
	@SuppressWarnings("deprecation")
	public static BlockEntityType<TileEntityBox> TileEntityBox;
	@SuppressWarnings("deprecation")
	public static BlockEntityType<? extends TileEntityOven> TileEntityOven;
	@SuppressWarnings("deprecation")
	public static BlockEntityType<? extends TileEntityRefrigerator> TileEntityRefrigerator;
	@SuppressWarnings("deprecation")
	public static BlockEntityType<?> TileEntityCounter;
	@SuppressWarnings("deprecation")
	public static BlockEntityType<?> TileEntityTrash;
	@SuppressWarnings("deprecation")
	public static BlockEntityType<? extends TileEntityBathroom> TileEntityBathroom;
	@SuppressWarnings("deprecation")
	public static BlockEntityType<TileEntityShowCase> TileEntityShowCase;
	public static BlockEntityType<?> TileEntityBathtub;

	@SuppressWarnings({ "deprecation", "all" })
	@SubscribeEvent
	public static void registerTileEntities(RegistryEvent.Register<BlockEntityType<?>> registryEvent)
	{

		
		// Each type is bound to a one-element set of blocks, so only that block may carry the
		// entity; the null third argument means no data-fixer type is supplied.
		TileEntityBox = new BlockEntityType<>(TileEntityBox::new, Sets.newHashSet(box), null);
		TileEntityBox.setRegistryName("box");
		registryEvent.getRegistry().register(TileEntityBox);
		
		TileEntityOven = new BlockEntityType<>(TileEntityOven::new, Sets.newHashSet(ovenBlock), null);
		TileEntityOven.setRegistryName("oven");
		registryEvent.getRegistry().register(TileEntityOven);
		
		// Only the bottom refrigerator block is attached, so the top half carries no refrigerator
		// entity.
		TileEntityRefrigerator = new BlockEntityType<>(TileEntityRefrigerator::new,
				Sets.newHashSet(refrigeratorBotBlock), null);
		TileEntityRefrigerator.setRegistryName("refrigerator_bot");
		registryEvent.getRegistry().register(TileEntityRefrigerator);
		
		TileEntityCounter = new BlockEntityType<>(TileEntityCounter::new, Sets.newHashSet(counterBlock), null);
		TileEntityCounter.setRegistryName("counter");
		registryEvent.getRegistry().register(TileEntityCounter);

		TileEntityTrash = new BlockEntityType<>(TileEntityTrash::new, Sets.newHashSet(trashBlock), null);
		TileEntityTrash.setRegistryName("trash");
		registryEvent.getRegistry().register(TileEntityTrash);
		
		// The bathroom entity is bound to bathroomWorkTopBlock, not to the bottom or top Bathroom
		// blocks, and its registry name matches that block.
		TileEntityBathroom = new BlockEntityType<>(TileEntityBathroom::new,
				Sets.newHashSet(bathroomWorkTopBlock), null);
		TileEntityBathroom.setRegistryName("bathroom_work_top");
		registryEvent.getRegistry().register(TileEntityBathroom);
		
		TileEntityShowCase = new BlockEntityType<>(TileEntityShowCase::new, Sets.newHashSet(showcaseBlock), null);
		TileEntityShowCase.setRegistryName("show_case");
		registryEvent.getRegistry().register(TileEntityShowCase);
	}
	
	@SuppressWarnings("deprecation")
	@SubscribeEvent
	public static void registerMenuTypes(RegistryEvent.Register<MenuType<?>> registryEvent)
	{

		// setRegistryName returns the menu type itself, which lets the naming be chained inside
		// registerAll. The names reuse the block entity names (box, oven, refrigerator_bot and so
		// on), which is allowed because names only have to be unique within one registry; the
		// recipe menu shares "rem" with the item.
		registryEvent.getRegistry().registerAll(
				GuiBoxServer.setRegistryName("box"),
				GuiOvenServer.setRegistryName("oven"),
				GuiRefrigeratorServer.setRegistryName("refrigerator_bot"),
				GuiCounterServer.setRegistryName("counter"),
				GuiTrashServer.setRegistryName("trash"),
				GuiShowCaseServer.setRegistryName("show_case"),
				GuiRecipeBuildingServer.setRegistryName("rem")
		);
		
	}
	
	
	/**
	 * This overload takes the particle type registry event; the one at the end of the file with
	 * the same name takes the factory event instead. Star already exists by then because static
	 * fields are set at class load.
	 */
	@SubscribeEvent
	public static void registerParticleTypes(final RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().registerAll(Register.Star);
	}
	

	/**
	 * All six sound fields stay null until RegisterSound runs.
	 */
	public static SoundEvent shower;
	public static SoundEvent flush;
	public static SoundEvent door_bell;
	public static SoundEvent ui_finish;
	public static SoundEvent fail_create;
	public static SoundEvent flip_page;
	/**
	 * Each call builds new SoundEvent objects and appends them to SOUNDS again; the fields then
	 * point at the newest set. A full resource string such as "bravanex:shower" is passed rather
	 * than a bare path.
	 */
	public static void RegisterSound() {
		shower = registerSound("bravanex:shower");
		flush = registerSound("bravanex:flush");
        door_bell = registerSound("bravanex:door_bell");
        ui_finish = registerSound("bravanex:ui_finish");
        fail_create = registerSound("bravanex:fail_create");
        flip_page = registerSound("bravanex:flip_page");
	}

	private static SoundEvent registerSound(String soundNameIn)
	{
		ResourceLocation resource = new ResourceLocation(soundNameIn);
		// One "namespace:path" string serves as both the sound's location and its registry name,
		// for example "bravanex:shower".
		SoundEvent sound = new SoundEvent(resource).setRegistryName(soundNameIn);
		// Adding the sound here is the only way it reaches registerSounds; a SoundEvent built
		// elsewhere without addSound would never be registered.
		addSound(sound);
		return sound;
	}



	/**
	 * A LinkedList that is only appended to and walked in order; unlike ENTITY_TYPES it is not
	 * cleared after registration.
	 */
	public static final List<SoundEvent> SOUNDS = new LinkedList<>();

	static void addSound(SoundEvent sound)
	{
		SOUNDS.add(sound);
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		// Sounds are registered in the order RegisterSound added them; with an empty list nothing
		// is registered.
		SOUNDS.stream().forEach(sound -> event.getRegistry().register(sound));
	}
	
	/**
	 * This list must be declared and initialized before SEAT, because SEAT's initializer calls
	 * buildType, which adds to it; if the order were reversed, the list would still be null at
	 * that point.
	 */
	private static final List<EntityType<?>> ENTITY_TYPES = new ArrayList<>();

	// Zero-sized entity that sittable blocks use as a seat
	public static final EntityType<EntitySittableBlock> SEAT = buildType(
			"bravanex:seat",
			EntityType.Builder.m_20704_((type, world) -> new EntitySittableBlock(world), MobCategory.MISC)
					.m_20699_(0F, 0F)
					.setCustomClientFactory((spawnEntity,world)->(new EntitySittableBlock(world)))
	);
	/**
	 * Builds the type from the builder with id, then uses that same "namespace:path" string as its
	 * registry name and queues it for registerTypes.
	 */
	private static <T extends Entity> EntityType<T> buildType(String id, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(id);
		type.setRegistryName(id);
		ENTITY_TYPES.add(type);
		return type;
	}

	@SubscribeEvent
	public static void registerTypes(RegistryEvent.Register<EntityType<?>> event) {
		// After registering, the list is cleared, so a second firing of this event registers
		// nothing and the list no longer holds the types.
		ENTITY_TYPES.forEach(type -> event.getRegistry().register(type));
		ENTITY_TYPES.clear();
	}
	
	
	
	/**
	 * Created at class load with alwaysShow true and the name "star"; it is registered by the
	 * first registerParticleTypes and bound to a factory by the second.
	 */
	public static SimpleParticleType Star = createBasicParticleType(true,"star");
	
	private static SimpleParticleType createBasicParticleType(boolean alwaysShow,String name) {
		// alwaysShow is passed straight to the SimpleParticleType constructor; the helper adds
		// only the fixed "bravanex" namespace.
		SimpleParticleType particleType =  new SimpleParticleType(alwaysShow);
		// For name "star" this gives "bravanex:star".
		particleType.setRegistryName("bravanex", name);
		return particleType;
	}
	
	
	@SubscribeEvent
	public static void registerParticleTypes(ParticleFactoryRegisterEvent event) {
	    // Ties Star to EntityFinishCreat.Factory through the client Minecraft instance, so this
	    // runs only where a client exists and relies on Star having been built earlier.
	    Minecraft.m_91087_().f_91061_.m_107378_(Star, EntityFinishCreat.Factory::new);
	}
	
	
}
