package bravanex.tileentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bravanex.Register;
import bravanex.gui.server.GuiBoxServer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The packed box: nine slots whose contents choose the furniture it builds when broken. Each creat
 * number 1 to 28 has one recipe, in the order of Box's cases; the box holds a recipe when its slots
 * hold exactly those items and counts.
 */
public class TileEntityBox extends RandomizableContainerBlockEntity
{
	/**
	 * The furniture of each creat number, used for its name; index 0 stands for none.
	 */
	public static final String[] NAMES = { "none", "oven", "counter", "refrigerator", "trash", "bathroom", "toilet", "vase",
			"table", "chair", "sofa", "bed", "windows_4", "windows_1", "lamp_top", "lamp_wall_top", "lamp_hight", "lamp_wall",
			"lamp_table", "show_case", "door_right", "curtain", "livingtable", "bathtub", "home_ring", "louver", "comdesk",
			"computer", "door_left" };

	/**
	 * What the box must hold for each creat number, as "count item" entries.
	 */
	private static final String[][] RECIPES = { {},
			{ "1 furnace", "4 iron_ingot" }, { "6 oak_planks", "1 chest" }, { "6 iron_ingot", "1 ice" }, { "3 iron_ingot" },
			{ "4 glass", "2 iron_ingot" }, { "4 quartz", "1 bucket" }, { "3 glass" }, { "3 oak_planks", "2 stick" },
			{ "2 oak_planks", "2 stick" }, { "4 white_wool", "2 oak_planks" }, { "6 white_wool", "3 oak_planks" },
			{ "4 glass", "4 stick" }, { "1 glass", "4 stick" }, { "2 glowstone_dust", "1 iron_ingot" },
			{ "2 glowstone_dust", "1 stick" }, { "2 glowstone_dust", "3 stick" }, { "1 glowstone_dust", "1 iron_ingot" },
			{ "1 glowstone_dust", "1 oak_planks" }, { "5 glass", "1 oak_planks" }, { "6 oak_planks", "1 stick" },
			{ "3 white_wool" }, { "4 oak_planks", "1 glass" }, { "6 quartz" }, { "1 stone", "1 redstone" },
			{ "3 oak_planks", "3 stick" }, { "5 oak_planks", "2 stick" }, { "1 glass", "2 redstone", "2 iron_ingot" },
			{ "6 oak_planks", "2 stick" } };

	/**
	 * The items and counts of each recipe, index 0 the empty box's none, counted once the items
	 * are registered.
	 */
	private static List<Map<Item, Integer>> recipeCounts;

	private NonNullList<ItemStack> chestContents = NonNullList.m_122780_(9, ItemStack.f_41583_);
	private int creatNumber;

	/**
	 * Index 0 is the creat number, so the box's screen can name what the contents make.
	 */
	protected final ContainerData boxData = new ContainerData() {
		public int m_6413_(int index) {
			return index == 0 ? TileEntityBox.this.creatNumber : 0;
		}

		public void m_8050_(int index, int value) {
			if (index == 0) {
				TileEntityBox.this.creatNumber = value;
			}
		}

		public int m_6499_() {
			return 1;
		}
	};

	public TileEntityBox(BlockPos pos, BlockState state) {
		super(Register.TileEntityBox, pos, state);
	}

	/**
	 * The items of a creat number's recipe; an empty list for a number outside 1 to 28.
	 */
	public static List<ItemStack> getRecipe(int creatNumber) {
		List<ItemStack> stacks = new ArrayList<>();
		if (creatNumber > 0 && creatNumber < RECIPES.length) {
			for (String entry : RECIPES[creatNumber]) {
				String[] part = entry.split(" ");
				stacks.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(part[1])), Integer.parseInt(part[0])));
			}
		}
		return stacks;
	}

	/**
	 * Sets the creat number to the recipe whose items and counts the slots hold exactly, else to 0.
	 */
	public static void serverTick(Level level, BlockPos pos, BlockState state, TileEntityBox blockEntity) {
		if (recipeCounts == null) {
			recipeCounts = new ArrayList<>();
			for (int i = 0; i < RECIPES.length; i++) {
				recipeCounts.add(count(getRecipe(i)));
			}
		}
		blockEntity.creatNumber = Math.max(0, recipeCounts.indexOf(count(blockEntity.chestContents)));
	}

	private static Map<Item, Integer> count(List<ItemStack> stacks) {
		Map<Item, Integer> counts = new HashMap<>();
		for (ItemStack stack : stacks) {
			if (!stack.m_41619_()) {
				counts.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum);
			}
		}
		return counts;
	}

	public int getCreatNumber() {
		return this.creatNumber;
	}

	/**
	 * The furniture stands: the finish sound plays and stars rise at pos.
	 */
	public void Finish(Level level, BlockPos pos) {
		level.m_5594_(null, pos, Register.ui_finish, SoundSource.BLOCKS, 1.0F, 1.0F);
		if (level instanceof ServerLevel) {
			((ServerLevel) level).m_8767_(Register.Star, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 10, 0.4D, 0.4D, 0.4D, 0.02D);
		}
	}

	/**
	 * Nothing was built: the player is told why and the fail sound plays.
	 */
	public void Fail(Player player, Level level, BlockPos pos, String reason) {
		player.m_5661_(new TranslatableComponent(reason), true);
		level.m_5594_(null, pos, Register.fail_create, SoundSource.BLOCKS, 1.0F, 1.0F);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		this.chestContents = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		if (!this.m_59631_(compound)) {
			ContainerHelper.m_18980_(compound, this.chestContents);
		}
		this.creatNumber = compound.m_128451_("CreatNumber");
	}

	@Override
	public CompoundTag save(CompoundTag compound) {
		super.save(compound);
		compound.m_128405_("CreatNumber", this.creatNumber);
		if (!this.m_59634_(compound)) {
			ContainerHelper.m_18973_(compound, this.chestContents);
		}
		return compound;
	}

	@Override
	public int m_6643_() {
		return this.chestContents.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack itemstack : this.chestContents) {
			if (!itemstack.m_41619_()) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.chestContents;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> itemsIn) {
		this.chestContents = itemsIn;
	}

	@Override
	protected Component m_6820_() {
		return new TranslatableComponent("container.box");
	}

	@Override
	protected AbstractContainerMenu m_6555_(int id, Inventory player) {
		return new GuiBoxServer(id, player, this, this.boxData);
	}
}
