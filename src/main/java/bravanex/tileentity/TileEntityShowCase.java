/*
 * Keeps a one-item container for a block and opens a GuiShowCaseServer menu over it. The item list
 * lives in chestContents, and load and save move it to and from NBT. m_5995_ reuses save, so both
 * paths write the same data. The menu also gets showCaseData, whose first three values are
 * computed from the block position on every read rather than stored.
 */
package bravanex.tileentity;

import bravanex.Register;
import bravanex.gui.server.GuiShowCaseServer;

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
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Single-slot container block entity whose menu receives the block position through showCaseData.
 */
public class TileEntityShowCase extends RandomizableContainerBlockEntity
{
    /**
     * Starts as a single slot holding ItemStack.f_41583_; m_6520_ may swap in another list, and
     * m_6643_ and m_7983_ then follow that list.
     */
    private NonNullList<ItemStack> chestContents = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public float customAge = 0;
    
    public TileEntityShowCase(BlockPos pos, BlockState state) {
		super(Register.TileEntityShowCase, pos, state);
	}

	/**
     * Read the actual Entity from the NBT - Tag compound.
     */
    public void m_142466_(CompoundTag compound)
    {
        super.m_142466_(compound);
        // Items come from the compound only when m_59631_ returns false; otherwise chestContents
        // keeps whatever it already held.
        if (!this.m_59631_(compound))
        {
            ContainerHelper.m_18980_(compound, this.chestContents);
        }
    }

    /**
     * Write the actual Entity to the NBT - Tag compound.
     */
    public CompoundTag save(CompoundTag compound)
    {
        super.save(compound);
        // The item list is written only when m_59634_ returns false, while the data from
        // super.save is written in every case.
        if (!this.m_59634_(compound))
        {
            ContainerHelper.m_18973_(compound, this.chestContents);
        }

        return compound;
    }
    
    @Override
    public CompoundTag m_5995_() {
    	// Starts from an empty compound so the result holds exactly what save writes, items
    	// included.
    	return this.save(new CompoundTag());
    }
    
    @Override
    public int m_6643_()
    {
        return this.chestContents.size();
    }

    public boolean m_7983_()
    {
        // Returns false at the first stack whose m_41619_ is false; a list with no such stack,
        // including an empty list, yields true.
        for (ItemStack itemstack : this.chestContents)
        {
            if (!itemstack.m_41619_())
            {
                return false;
            }
        }

        return true;
    }

    public NonNullList<ItemStack> m_7086_()
    {
        // Hands out the field itself, not a copy, so changes made through it change this
        // container.
        return this.chestContents;
    }

    protected void m_6520_(NonNullList<ItemStack> itemsIn)
    {
        this.chestContents = itemsIn;
    }

    protected Component m_6820_()
    {
        return new TranslatableComponent("container.chest");
    }

	@Override
	protected AbstractContainerMenu m_6555_(int id, Inventory player) {
		// The menu shares this container and showCaseData, so it sees the live slot and position.
		return new GuiShowCaseServer(id, player, this, showCaseData);
	}
	
	 protected final ContainerData showCaseData = new ContainerData() {
	      // Indices 0, 1 and 2 give the x, y and z of m_58899_, read fresh on each call; any other
	      // index gives 0. For a block at (10, 64, -3), indices 0 to 4 read 10, 64, -3, 0, 0.
	      public int m_6413_(int index) {
	         switch(index) {
	         case 0:
	            return TileEntityShowCase.this.m_58899_().m_123341_();
	         case 1:
	        	return TileEntityShowCase.this.m_58899_().m_123342_();
	         case 2:
	        	return TileEntityShowCase.this.m_58899_().m_123343_();
	         default:
	            return 0;
	         }
	      }

	      // The value argument is not stored: each case only reads a coordinate, so later reads
	      // still report the block position.
	      public void m_8050_(int index, int value) {
	         switch(index) {
	         case 0:
	        	TileEntityShowCase.this.m_58899_().m_123341_();
	            break;
	         case 1:
	        	TileEntityShowCase.this.m_58899_().m_123342_();
		        break;
	         case 2:
	        	TileEntityShowCase.this.m_58899_().m_123343_();
		        break;
	         }
	         
	      }

	      public int m_6499_() {
	         // Reports five entries, two more than the switch in m_6413_ fills, so the last two
	         // read as 0.
	         return 5;
	      }
	   };
}
