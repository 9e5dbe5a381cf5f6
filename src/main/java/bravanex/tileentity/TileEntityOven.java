/*
 * Runs two independent cooking lines over one 4-slot inventory: slot 0 cooks into slot 2 and slot
 * 1 into slot 3. serverTick advances them only while the block state's RedstoneTorchBlock.f_55674_
 * property is true. It looks up RecipeType.f_44108_ recipes for slot 0 through this entity and for
 * slot 1 through an Output2 wrapper that holds only that stack. Each timer climbs while its
 * canSmelt check passes and falls otherwise. Reaching the getCookTime total makes func_214007_c or
 * func_214007_c2 move one input into its output and count the recipe in field_214022_n.
 * furnaceData exposes the timers, their totals and the power flag to GuiOvenServer.
 */
package bravanex.tileentity;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import bravanex.Register;
import bravanex.gui.server.GuiOvenServer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityOven extends RandomizableContainerBlockEntity
{

	/**
	 * Slots 0 and 1 are the inputs and slots 2 and 3 their outputs, as indexed by canSmelt,
	 * canSmelt2 and the two conversion methods.
	 */
	private NonNullList<ItemStack> chestContents = NonNullList.m_122780_(4, ItemStack.f_41583_);
	/**
	 * Progress of the slot 0 line in ticks; it is compared against totalCookTime and reset to 0
	 * after each conversion.
	 */
	private int cookTime;
	private int totalCookTime;
	private int cookTime2;
	private int totalCookTime2;
	/**
	 * Set to 1 or 0 on every tick from the power property; the cooking logic never reads it, and
	 * it only travels through the tag and furnaceData.
	 */
	private int powered;

	public TileEntityOven( BlockPos pos, BlockState state ) {
		super(Register.TileEntityOven, pos, state);
	}

	/**
	 * Maps indices 0 to 4 onto cookTime, totalCookTime, cookTime2, totalCookTime2 and powered.
	 * Other indices read as 0 and writes to them are ignored; m_6499_ reports 5 so the menu syncs
	 * exactly these.
	 */
	protected final ContainerData furnaceData = new ContainerData() {
		@Override
		public int m_6413_( int index ) {
			switch( index ) {
			case 0:
				return TileEntityOven.this.cookTime;
			case 1:
				return TileEntityOven.this.totalCookTime;
			case 2:
				return TileEntityOven.this.cookTime2;
			case 3:
				return TileEntityOven.this.totalCookTime2;
			case 4:
				return TileEntityOven.this.powered;
			default:
				return 0;
			}
		}

		@Override
		public void m_8050_( int index, int value ) {
			switch( index ) {
			case 0:
				TileEntityOven.this.cookTime = value;
				break;
			case 1:
				TileEntityOven.this.totalCookTime = value;
				break;
			case 2:
				TileEntityOven.this.cookTime2 = value;
				break;
			case 3:
				TileEntityOven.this.totalCookTime2 = value;
				break;
			case 4:
				TileEntityOven.this.powered = value;
				break;
			}
		}

		@Override
		public int m_6499_() {
			return 5;
		}
	};
	/**
	 * Recipe id to number of completed conversions; setRecipeUsed fills it, and save writes it as
	 * numbered RecipeLocation/RecipeAmount pairs.
	 */
	private final Map<ResourceLocation, Integer> field_214022_n = Maps.newHashMap();

	@Override
	public void m_142466_( CompoundTag compound ) {
		super.m_142466_(compound);
		this.chestContents = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);

		if( !this.m_59631_( compound ) )
			ContainerHelper.m_18980_(compound, this.chestContents);

		this.cookTime = compound.m_128451_("CookTime");
		this.cookTime2 = compound.m_128451_("CookTime2");
		this.totalCookTime = compound.m_128451_("CookTimeTotal");
		this.totalCookTime2 = compound.m_128451_("CookTimeTotal2");
		this.powered = compound.m_128451_("Power");
		// The count that save stored with m_128376_ decides how many numbered pairs are read,
		// starting at 0. For example, a count of 2 reads RecipeLocation0/RecipeAmount0 and
		// RecipeLocation1/RecipeAmount1.
		int i = compound.m_128448_("RecipesUsedSize");

		for( int j = 0; j < i; ++j ) {
			ResourceLocation resourcelocation = new ResourceLocation(compound.m_128461_("RecipeLocation" + j));
			int k = compound.m_128451_("RecipeAmount" + j);
			this.field_214022_n.put(resourcelocation, Integer.valueOf(k));
		}
	}

	@Override
	public CompoundTag save( CompoundTag compound ) {
		super.save(compound);

		// Each timer is cast to short before being stored as an int, so a value above 32767 wraps:
		// 40000 would be saved as -25536.
		compound.m_128405_("CookTime", (short) this.cookTime);
		compound.m_128405_("CookTime2", (short) this.cookTime2);
		compound.m_128405_("CookTimeTotal", (short) this.totalCookTime);
		compound.m_128405_("CookTimeTotal2", (short) this.totalCookTime2);
		compound.m_128405_("Power", (short) this.powered);
		
		compound.m_128376_("RecipesUsedSize", (short) this.field_214022_n.size());
		int i = 0;

		// Pairs are numbered in the map's iteration order; load only needs indices 0 to size-1, so
		// any order reads back the same map.
		for( Map.Entry<ResourceLocation, Integer> recipe : this.field_214022_n.entrySet() ) {
			compound.m_128359_("RecipeLocation" + i, recipe.getKey().toString());
			compound.m_128405_("RecipeAmount" + i, recipe.getValue().intValue());
			++i;
		}

		// Items are written last and only when m_59634_ returns false for the tag.
		if( !this.m_59634_( compound ) )
			ContainerHelper.m_18973_(compound, this.chestContents);

		return compound;
	}

	public static void serverTick( Level level, BlockPos pos, BlockState state, TileEntityOven blockEntity ) {
		// Records whether either timer reached its total this tick, so m_6596_ is called at most
		// once.
		boolean flag = false;

		// Without power, both timers fall by one per call toward 0 instead of resetting: a
		// cookTime of 120 needs 120 unpowered ticks to reach 0.
		if( state.m_61143_(RedstoneTorchBlock.f_55674_) ) {
			blockEntity.powered = 1;

			Recipe<?> recipe = (Recipe<?>) blockEntity.f_58857_.m_7465_().m_44015_(RecipeType.f_44108_, blockEntity, level).orElse(null);
			// Output2 places slot 1's stack at index 0, so the second line's lookup sees its input
			// where the first line's lookup sees slot 0. Either recipe is null when nothing
			// matches.
			Recipe<?> recipe2 = (Recipe<?>) blockEntity.f_58857_.m_7465_().m_44015_(RecipeType.f_44108_, new Output2(blockEntity.m_8020_(1), pos, state), level).orElse(null);

			// A blocked line, for example one with a full output slot, loses one tick of progress
			// per call rather than all of it.
			if( blockEntity.canSmelt(recipe) ) {
				++blockEntity.cookTime;
			} else if( blockEntity.cookTime > 0 ) {
				--blockEntity.cookTime;
			}

			if( blockEntity.canSmelt2(recipe2) ) {
				++blockEntity.cookTime2;
			} else if( blockEntity.cookTime2 > 0 ) {
				--blockEntity.cookTime2;
			}

			// Each line loads the duration of what it now holds before the check, so with a
			// 200-tick recipe, output comes on the 200th valid tick, the first item's too.
			// func_214007_c rechecks canSmelt, so a timer that reaches its total without a valid
			// recipe only resets.
			blockEntity.totalCookTime = blockEntity.getCookTime();
			if( blockEntity.cookTime >= blockEntity.totalCookTime ) {
				blockEntity.cookTime = 0;
				blockEntity.func_214007_c(recipe);
				flag = true;
			}

			blockEntity.totalCookTime2 = blockEntity.getCookTime2();
			if( blockEntity.cookTime2 >= blockEntity.totalCookTime2 ) {
				blockEntity.cookTime2 = 0;
				blockEntity.func_214007_c2(recipe2);
				flag = true;
			}
		} else {
			blockEntity.powered = 0;

			if( blockEntity.cookTime > 0 ) {
				--blockEntity.cookTime;
			}

			if( blockEntity.cookTime2 > 0 ) {
				--blockEntity.cookTime2;
			}
		}

		// Runs whenever a timer hit its total, even if the conversion did nothing because its
		// check failed.
		if( flag ) {
			blockEntity.m_6596_();
		}

	}

	/**
	 * Counts one more use of the given recipe.
	 */
	public void setRecipeUsed( @Nullable Recipe<?> recipe ) {
		if( recipe != null ) {
			// Keyed by the recipe's m_6423_: a new id stores 1 and a known one adds 1 to its
			// count; a null recipe leaves the map unchanged.
			this.field_214022_n.compute(recipe.m_6423_(), ( rec, value ) -> {
				return 1 + (value == null ? 0 : value.intValue());
			});
		}

	}

	/**
	 * Needs a non-empty slot 0, a non-null recipe with a non-empty m_8043_ result, and slot 2
	 * either empty or holding the same item with room for it. Room means the summed count fits
	 * both m_6893_ and slot 2's m_41741_. If it doesn't, the last branch still allows it when the
	 * sum fits the result's m_41741_. Example: 63 in slot 2 plus a 1-item result gives 64, which
	 * passes under a limit of 64.
	 */
	protected boolean canSmelt( @Nullable Recipe<?> recipeIn ) {
		if( !this.chestContents.get(0).m_41619_() && recipeIn != null ) {
			ItemStack itemstack = recipeIn.m_8043_();
			if( itemstack.m_41619_() ) {
				return false;
			} else {
				ItemStack itemstack1 = this.chestContents.get(2);
				if( itemstack1.m_41619_() ) {
					return true;
				} else if( !itemstack1.m_150930_(itemstack.m_41720_()) ) {
					return false;
				} else if( itemstack1.m_41613_() + itemstack.m_41613_() <= this.m_6893_() && itemstack1.m_41613_() + itemstack.m_41613_() <= itemstack1.m_41741_() ) {
					return true;
				} else {
					return itemstack1.m_41613_() + itemstack.m_41613_() <= itemstack.m_41741_();
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * Same rules as canSmelt, applied to input slot 1 and output slot 3.
	 */
	protected boolean canSmelt2( @Nullable Recipe<?> recipeIn ) {
		if( !this.chestContents.get(1).m_41619_() && recipeIn != null ) {
			ItemStack itemstack = recipeIn.m_8043_();
			if( itemstack.m_41619_() ) {
				return false;
			} else {
				ItemStack itemstack1 = this.chestContents.get(3);
				if( itemstack1.m_41619_() ) {
					return true;
				} else if( !itemstack1.m_150930_(itemstack.m_41720_()) ) {
					return false;
				} else if( itemstack1.m_41613_() + itemstack.m_41613_() <= this.m_6893_() && itemstack1.m_41613_() + itemstack.m_41613_() <= itemstack1.m_41741_() ) {
					return true;
				} else {
					return itemstack1.m_41613_() + itemstack.m_41613_() <= itemstack.m_41741_();
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * Copies the result into an empty slot 2 or grows the stack already there by the result's
	 * count, then takes one item from slot 0.
	 */
	private void func_214007_c( @Nullable Recipe<?> recipe ) {
		if( recipe != null && this.canSmelt(recipe) ) {
			ItemStack itemstack = this.chestContents.get(0);
			ItemStack itemstack1 = recipe.m_8043_();
			ItemStack itemstack2 = this.chestContents.get(2);

			if( itemstack2.m_41619_() ) {
				this.chestContents.set(2, itemstack1.m_41777_());
			} else if( itemstack2.m_41720_() == itemstack1.m_41720_() ) {
				itemstack2.m_41769_(itemstack1.m_41613_());
			}

			// Recipe use is counted only when the level's f_46443_ flag is false.
			if( !this.f_58857_.f_46443_ ) {
				this.setRecipeUsed(recipe);
			}

			// itemstack is the stack stored in slot 0, so shrinking it changes the slot directly.
			itemstack.m_41774_(1);
		}
	}

	/**
	 * Mirrors func_214007_c for the second line: one item leaves slot 1 and the result lands in
	 * slot 3.
	 */
	private void func_214007_c2( @Nullable Recipe<?> recipe ) {
		if( recipe != null && this.canSmelt2(recipe) ) {
			ItemStack itemstack = this.chestContents.get(1);
			ItemStack itemstack1 = recipe.m_8043_();
			ItemStack itemstack2 = this.chestContents.get(3);

			if( itemstack2.m_41619_() ) {
				this.chestContents.set(3, itemstack1.m_41777_());
			} else if( itemstack2.m_41720_() == itemstack1.m_41720_() ) {
				itemstack2.m_41769_(itemstack1.m_41613_());
			}

			if( !this.f_58857_.f_46443_ ) {
				this.setRecipeUsed(recipe);
			}

			itemstack.m_41774_(1);
		}
	}

	public int getCookTime() {
		// Repeats the slot 0 lookup and returns the recipe's m_43753_ value, or 150 when no recipe
		// matches.
		return f_58857_.m_7465_().m_44015_(RecipeType.f_44108_, this, f_58857_).map(AbstractCookingRecipe::m_43753_).orElse(150);
	}

	public int getCookTime2() {
		// Wraps slot 1 in a new Output2 built from this entity's m_58899_ and m_58900_, so the
		// total comes from the recipe matching slot 1, with 150 as the fallback.
		return f_58857_.m_7465_().m_44015_(RecipeType.f_44108_, new Output2(this.chestContents.get(1), m_58899_(), m_58900_()), f_58857_).map(AbstractCookingRecipe::m_43753_).orElse(150);
	}

	@Override
	protected Component m_6820_() {
		return new TranslatableComponent("block.mcfurnace.basic_furnace");
	}

	@Override
	protected AbstractContainerMenu m_6555_( int id, Inventory player ) {
		// Passes furnaceData so the menu can read and sync the five tracked values.
		return new GuiOvenServer(id, player, this, this.furnaceData);
	}

	@Override
	public int m_6643_() {
		return this.chestContents.size();
	}

	@Override
	public boolean m_7983_() {
		for( ItemStack itemstack : this.chestContents ) {
			if( !itemstack.m_41619_() ) {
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
	protected void m_6520_( NonNullList<ItemStack> itemsIn ) {
		this.chestContents = itemsIn;
	}

	/**
	 * A one-slot container used only to present a single stack at index 0 to a recipe lookup; its
	 * name and menu methods return null.
	 */
	public static class Output2 extends RandomizableContainerBlockEntity
	{
		private NonNullList<ItemStack> fakeInventory = NonNullList.m_122780_(1, ItemStack.f_41583_);

		protected Output2( ItemStack stack, BlockPos pos, BlockState state ) {
			super(Register.TileEntityOven, pos, state);

			fakeInventory.set(0, stack);
		}

		@Override
		public int m_6643_() {
			return fakeInventory.size();
		}

		@Override
		public boolean m_7983_() {
			for( ItemStack itemstack : this.fakeInventory ) {
				if( !itemstack.m_41619_() ) {
					return false;
				}
			}

			return true;
		}

		@Override
		protected NonNullList<ItemStack> m_7086_() {
			return this.fakeInventory;
		}

		@Override
		protected void m_6520_( NonNullList<ItemStack> itemsIn ) {
			this.fakeInventory = itemsIn;
		}

		@Override
		protected Component m_6820_() {
			return null;
		}

		@Override
		protected AbstractContainerMenu m_6555_( int id, Inventory player ) {
			return null;
		}
	}
}
