/*
 * Holds a 54-slot item inventory that is saved to and loaded from a CompoundTag and opened through
 * a GuiCounterServer menu built over this entity. Loading first swaps in a fresh empty list sized
 * by m_6643_ and then reads into it. Saving writes the parent's data before the items. m_59631_
 * and m_59634_ decide whether the items are read or written at all. m_7086_ and m_6520_ hand out
 * and replace the same list the other methods read, so one backing list serves them all.
 */
package bravanex.tileentity;

import bravanex.Register;
import bravanex.gui.server.GuiCounterServer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityCounter extends RandomizableContainerBlockEntity
{
	/**
	 * Starts with 54 empty stacks; m_6643_ reports the current list's size, so this count also
	 * sizes the list rebuilt on load.
	 */
	private NonNullList<ItemStack> chestContents = NonNullList.m_122780_(54, ItemStack.f_41583_);

	public TileEntityCounter( BlockPos pos, BlockState state ) {
		super(Register.TileEntityCounter, pos, state);

	}
	
	@Override
	public void m_142466_( CompoundTag compound ) {
		super.m_142466_(compound);
		// Rebuilding drops any items held before the load, so slots missing from the tag come back
		// empty instead of keeping old stacks; when m_59631_ returns true the list stays all
		// empty.
		this.chestContents = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);

		if( !this.m_59631_( compound ) )
			ContainerHelper.m_18980_(compound, this.chestContents);
	}

	@Override
	public CompoundTag save( CompoundTag compound ) {
		super.save(compound);

		if( !this.m_59634_( compound ) )
			ContainerHelper.m_18973_(compound, this.chestContents);

		return compound;
	}

	@Override
	public int m_6643_() {
		return this.chestContents.size();
	}

	@Override
	public boolean m_7983_() {
		// Stops at the first non-empty stack, so the result is true only when every slot is empty.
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
		return new TranslatableComponent("container.chest");
	}

	@Override
	protected AbstractContainerMenu m_6555_( int id, Inventory player ) {
		return new GuiCounterServer(id, player, this);
	}
}
