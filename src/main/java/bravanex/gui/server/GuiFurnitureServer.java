package bravanex.gui.server;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A menu over one piece of furniture's container and data, with the player's inventory below it.
 * The server gets the block entity's own container and data; the client, through its (int,
 * Inventory) constructor, empty ones of the same sizes that the game fills in.
 */
public abstract class GuiFurnitureServer extends AbstractContainerMenu {
   protected final Container furnitureInventory;
   protected final ContainerData furnitureData;

   protected GuiFurnitureServer(MenuType<?> type, int id, Container furnitureInventoryIn, int size, ContainerData containerData, int count) {
      super(type, id);
      m_38869_(furnitureInventoryIn, size);
      m_38886_(containerData, count);
      this.furnitureInventory = furnitureInventoryIn;
      this.furnitureData = containerData;
      this.m_38884_(containerData);
   }

   /**
    * Slots first to first + count - 1 of the container, in rows of nine from (x, y).
    */
   protected void addRows(int first, int count, int x, int y) {
      for (int i = 0; i < count; ++i) {
         m_38897_(new Slot(furnitureInventory, first + i, x + i % 9 * 18, y + i / 9 * 18));
      }
   }

   /**
    * The player's 27 storage slots in three rows from y, and the hotbar 58 below.
    */
   protected void addPlayerSlots(Inventory playerInventoryIn, int y) {
      for (int i = 0; i < 3; ++i) {
         for (int j = 0; j < 9; ++j) {
            m_38897_(new Slot(playerInventoryIn, j + i * 9 + 9, 8 + j * 18, y + i * 18));
         }
      }
      for (int k = 0; k < 9; ++k) {
         m_38897_(new Slot(playerInventoryIn, k, 8 + k * 18, y + 58));
      }
   }

   /**
    * The progress of a timer pair as a share of width: 0 while the total is 0.
    */
   protected int progress(int timeIndex, int totalIndex, int width) {
      int total = furnitureData.m_6413_(totalIndex);
      return total == 0 ? 0 : furnitureData.m_6413_(timeIndex) * width / total;
   }

   public boolean m_6875_(Player playerIn) {
      return this.furnitureInventory.m_6542_(playerIn);
   }

   /**
    * Shift-click moves the stack between the furniture's slots and the player's 36. Once nothing
    * more moves it gives the empty stack, which ends the game's repeat of the click.
    */
   public ItemStack m_7648_(Player playerIn, int index) {
      int size = this.f_38839_.size() - 36;
      Slot slot = this.f_38839_.get(index);
      ItemStack itemstack = slot.m_7993_();
      ItemStack copy = itemstack.m_41777_();
      if (itemstack.m_41619_() || !(index < size ? this.m_38903_(itemstack, size, this.f_38839_.size(), true) : this.m_38903_(itemstack, 0, size, false))) {
         return ItemStack.f_41583_;
      }
      slot.m_5852_(itemstack.m_41619_() ? ItemStack.f_41583_ : itemstack);
      return copy;
   }
}
