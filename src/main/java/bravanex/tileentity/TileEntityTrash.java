/*
 * Keeps a nine-slot container with an auto flag and three stored coordinates, and acts as its own
 * block entity ticker. Load and save carry the slots plus the Auto, pX, pY and pZ ints through
 * NBT. The same four ints reach GuiTrashServer through trashData, whose setter writes straight
 * into the fields, so the menu can change them. On each tick the server side clears the slots when
 * auto equals 1.
 */
package bravanex.tileentity;

import bravanex.Register;
import bravanex.gui.server.GuiTrashServer;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityTrash extends RandomizableContainerBlockEntity implements BlockEntityTicker
{
    /**
     * Nine slots to start; m_6643_ reports this list's size, and load rebuilds a list of that
     * size.
     */
    private NonNullList<ItemStack> chestContents = NonNullList.m_122780_(9, ItemStack.f_41583_);
    private int auto, px, py, pz;

    public TileEntityTrash(BlockPos pos, BlockState state) {
		super((BlockEntityType) Register.TileEntityTrash, pos, state);
		// Takes the coordinates from the position given to the constructor; a later load replaces
		// them with the stored pX, pY and pZ.
		this.px = this.m_58899_().m_123341_();
        this.py = this.m_58899_().m_123342_();
        this.pz = this.m_58899_().m_123343_();
	}

   
    /**
     * Read the actual Entity from the NBT - Tag compound.
     */
    public void m_142466_(CompoundTag compound)
    {
        super.m_142466_(compound);
        // A fresh, empty list of the current size is built before reading, so any slot the
        // compound does not fill ends up empty instead of keeping old items.
        this.chestContents = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(compound))
        {
            ContainerHelper.m_18980_(compound, this.chestContents);
        }
        // A missing key reads as 0 from CompoundTag, so a tag without these entries turns auto off
        // and sets the coordinates to (0, 0, 0), replacing the constructor values.
        this.auto = compound.m_128451_("Auto");
        this.px = compound.m_128451_("pX");
        this.py = compound.m_128451_("pY");
        this.pz = compound.m_128451_("pZ");
    }

    /**
     * Write the actual Entity to the NBT - Tag compound.
     */
    public CompoundTag save(CompoundTag compound)
    {
        super.save(compound);
        // These four ints are written whatever m_59634_ returns; only the item list depends on it.
        compound.m_128405_("Auto", this.auto);
        compound.m_128405_("pX", this.px);
        compound.m_128405_("pY", this.py);
        compound.m_128405_("pZ", this.pz);
        if (!this.m_59634_(compound))
        {
            ContainerHelper.m_18973_(compound, this.chestContents);
        }

        return compound;
    }
    
    @Override
    public int m_6643_()
    {
        return this.chestContents.size();
    }

    public boolean m_7983_()
    {
        for (ItemStack itemstack : this.chestContents)
        {
            if (!itemstack.m_41619_())
            {
                return false;
            }
        }

        return true;
    }

    protected NonNullList<ItemStack> m_7086_()
    {
        // Returns the field itself, so edits through it act on the stored slots.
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
		// The menu shares this container and trashData, so its reads and writes reach these fields
		// directly.
		return new GuiTrashServer(id, player, this, trashData);
	}
	
	
	protected final ContainerData trashData = new ContainerData() {
	      // Indices 0 to 3 map to auto, px, py and pz; any other index reads 0.
	      public int m_6413_(int index) {
	         switch(index) {
	         case 0:
	         return TileEntityTrash.this.auto;
	         case 1:
	         return TileEntityTrash.this.px;
	         case 2:
	         return TileEntityTrash.this.py;
	         case 3:
	         return TileEntityTrash.this.pz;
	         default:
	            return 0;
	         }
	      }

	      // Writes go straight to the fields, so a value the menu sets for index 0 turns auto mode
	      // on or off for later ticks and is saved with the block.
	      public void m_8050_(int index, int value) {
	         switch(index) {
	         case 0:
	         TileEntityTrash.this.auto = value;
	            break;
	         case 1:
	         TileEntityTrash.this.px = value;
		        break;
	         case 2:
	         TileEntityTrash.this.py = value;
		        break;
	         case 3:
	         TileEntityTrash.this.pz = value;
		        break;
	         }
	         
	      }

	      public int m_6499_() {
	         // Matches the four indices handled by m_6413_ and m_8050_.
	         return 4;
	      }
	   };
	 // On the server, empties the contents every tick while auto mode is on
	 @Override
	 public void m_155252_(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity) {
		 // Tests the block entity's own f_58857_ rather than the level argument passed in.
		 if (!this.f_58857_.m_5776_())
	        {
	            if (this.getAuto())
	            {
	               m_6211_();
	            }

	        }
	}

	public boolean getAuto() {
		// Only the exact value 1 counts as on; 0, 2 or -1 all read as off.
		if(this.auto == 1)
			return true;
		return false;
	}

	public void setAuto(int b) {
		// Stores any int without checking it; only 1 later makes getAuto true and enables
		// clearing.
		this.auto = b;
		
	}
	
}
