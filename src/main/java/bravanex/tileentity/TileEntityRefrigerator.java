/*
 * Runs a single timed conversion in a 29-slot inventory: slot 0 feeds slot 1 while the block
 * state's RedstoneTorchBlock.f_55674_ property is true and the level's f_46443_ flag is false.
 * serverTick raises cookTime while canSmelt passes and lowers it otherwise. At the getCookTime
 * total, func_214007_c2 moves one item from slot 0 into slot 1. cookTime, totalCookTime and
 * powered are saved to the tag and exposed to GuiRefrigeratorServer through furnaceData. The other
 * slots take no part in the conversion.
 */
package bravanex.tileentity;

import bravanex.Register;
import bravanex.gui.server.GuiRefrigeratorServer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityRefrigerator extends RandomizableContainerBlockEntity
{

	/**
	 * Only slot 0 as input and slot 1 as output are read by the conversion code; the other 27
	 * slots just store items.
	 */
	private NonNullList<ItemStack> chestContents = NonNullList.m_122780_(29, ItemStack.f_41583_);
	private int cookTime;
	private int totalCookTime;
	/**
	 * 1 while the power property was true on the last tick that ran the server-side branch, else
	 * 0.
	 */
	private int powered;

	public TileEntityRefrigerator( BlockPos pos, BlockState state ) {
		super(Register.TileEntityRefrigerator, pos, state);
	}

	/**
	 * Maps indices 0 to 2 onto cookTime, totalCookTime and powered. Other indices read as 0 and
	 * writes to them are ignored; m_6499_ reports 3.
	 */
	protected final ContainerData furnaceData = new ContainerData() {
		@Override
		public int m_6413_( int index ) {
			switch( index ) {
			case 0:
				return TileEntityRefrigerator.this.cookTime;
			case 1:
				return TileEntityRefrigerator.this.totalCookTime;
			case 2:
				return TileEntityRefrigerator.this.powered;
			default:
				return 0;
			}
		}

		@Override
		public void m_8050_( int index, int value ) {
			switch( index ) {
			case 0:
				TileEntityRefrigerator.this.cookTime = value;
				break;
			case 1:
				TileEntityRefrigerator.this.totalCookTime = value;
				break;
			case 2:
				TileEntityRefrigerator.this.powered = value;
				break;
			}
		}

		@Override
		public int m_6499_() {
			return 3;
		}
	};

	@Override
	public void m_142466_( CompoundTag compound ) {
		super.m_142466_(compound);
		this.chestContents = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);

		if( !this.m_59631_( compound ) )
			ContainerHelper.m_18980_(compound, this.chestContents);

		// Uses the same CookTime, CookTimeTotal and Power keys as the oven's first line.
		this.cookTime = compound.m_128451_("CookTime");
		this.totalCookTime = compound.m_128451_("CookTimeTotal");
		this.powered = compound.m_128451_("Power");
	}

	@Override
	public CompoundTag save( CompoundTag compound ) {
		super.save(compound);

		// The short cast keeps any value up to 32767 intact; cookTime resets once it reaches 1000,
		// so normal progress stays well inside that range.
		compound.m_128405_("CookTime", (short) this.cookTime);
		compound.m_128405_("CookTimeTotal", (short) this.totalCookTime);
		compound.m_128405_("Power", (short) this.powered);

		if( !this.m_59634_( compound ) )
			ContainerHelper.m_18973_(compound, this.chestContents);

		return compound;
	}

	public static void serverTick( Level level, BlockPos pos, BlockState state, TileEntityRefrigerator blockEntity ) {
		boolean flag = false;

		// Reads power from the entity's own state rather than the state parameter. The unpowered
		// branch leaves cookTime alone, so progress holds until power returns.
		if( blockEntity.m_58900_().m_61143_(RedstoneTorchBlock.f_55674_) ) {
			blockEntity.powered = 1;
			// No timer work happens when the level's f_46443_ flag is set.
			if( !blockEntity.f_58857_.f_46443_ ) {
				if( blockEntity.canSmelt() ) {
					++blockEntity.cookTime;
				} else if( blockEntity.cookTime > 0 ) {
					--blockEntity.cookTime;
				}

				// getCookTime fixes each conversion at 1000 ticks. It is loaded before the check, so
				// the first conversion waits it too.
				blockEntity.totalCookTime = blockEntity.getCookTime();
				if( blockEntity.cookTime >= blockEntity.totalCookTime ) {
					blockEntity.cookTime = 0;
					blockEntity.func_214007_c2();
					flag = true;
				}
			}
		} else {
			if( !blockEntity.f_58857_.f_46443_ ) {
				blockEntity.powered = 0;
			}
		}
		if( flag ) {
			blockEntity.m_6596_();
		}

	}

	private boolean canSmelt() {
		// The check passes when slot 0 holds Items.f_42447_ or Items.f_42448_ and slot 1 is empty
		// or holds, below its stack limit, what func_214007_c2 makes of it: the Blocks.f_50126_
		// item for Items.f_42447_, else the Blocks.f_50080_ item.
		ItemStack output = this.chestContents.get(1);
		// product is also built when slot 0 holds neither item, but then the first operand of the
		// && already makes the result false.
		ItemStack product = this.chestContents.get(0).m_41720_() == Items.f_42447_ ? new ItemStack(Blocks.f_50126_) : new ItemStack(Blocks.f_50080_);
		// The strict < means a slot one below its limit still accepts the single result: 63 of 64
		// passes and becomes 64.
		return (this.chestContents.get(0).m_41720_() == Items.f_42447_ || this.chestContents.get(0).m_41720_() == Items.f_42448_) && (output.m_41619_() || output.m_41720_() == product.m_41720_() && output.m_41613_() < output.m_41741_());
	}

	private int getCookTime() {
		return 1000;
	}

	/**
	 * Rechecks canSmelt, so a timer that ran out with an invalid input changes nothing. Otherwise
	 * it places or grows the output by one freshly built single item.
	 */
	private void func_214007_c2() {
		if( this.canSmelt() ) {
			ItemStack itemstack = this.chestContents.get(0);
			ItemStack itemstack1 = itemstack.m_41720_() == Items.f_42447_ ? new ItemStack(Blocks.f_50126_) : new ItemStack(Blocks.f_50080_);
			ItemStack itemstack2 = this.chestContents.get(1);

			if( itemstack2.m_41619_() ) {
				this.chestContents.set(1, itemstack1.m_41777_());
			} else if( itemstack2.m_41720_() == itemstack1.m_41720_() ) {
				itemstack2.m_41769_(itemstack1.m_41613_());
			}

			// Slot 0's own stack is shrunk by one after the output is placed.
			itemstack.m_41774_(1);
		}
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

	@Override
	protected Component m_6820_() {
		return new TranslatableComponent("block.mcfurnace.basic_furnace");
	}

	@Override
	protected AbstractContainerMenu m_6555_( int id, Inventory player ) {
		// Passes furnaceData so the menu can read and sync the three tracked values.
		return new GuiRefrigeratorServer(id, player, this, this.furnaceData);
	}
}
