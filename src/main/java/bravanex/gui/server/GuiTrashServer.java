/*
 * Builds a container menu over a 9-slot trash inventory plus the player's inventory, and carries
 * four shared integers: an auto flag and an x, y, z position. Both constructors do the same steps:
 * check sizes, store the fields, lay out the slots in addSlot, then hand the data to m_38884_. The
 * menu extends the recipe-book menu but reports a furnace book type and returns 0 from all four
 * size and index methods. Its recipe match tests the trash container in the player's level.
 * Shift-clicks only move stacks between the trash and the player's slots, and m_6650_ empties the
 * whole trash.
 */
package bravanex.gui.server;

import bravanex.Register;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GuiTrashServer extends RecipeBookMenu<Container> {
   /**
    * The container shown in menu slots 0 to 8, also used for the validity check, recipe matching
    * and clearing.
    */
   private Container trashInventory;
   /**
    * Four values: index 0 is the auto flag read by getAuto, and indices 1 to 3 are the x, y and z
    * returned by getX, getY and getZ.
    */
   private ContainerData trashData;
   private Level world;
   
   /**
    * Wraps a trash container and data supplied by the caller, which must fit the 9 slots and 4
    * values passed to the checks below.
    */
   public GuiTrashServer(int id, Inventory playerInventoryIn, Container trashInventoryIn, ContainerData containerData) {
      super(Register.GuiTrashServer, id);
      this.m_38869_(trashInventoryIn, 9);
      this.m_38886_(containerData, 4);
      this.trashInventory = trashInventoryIn;
      this.trashData = containerData;
      // The level of the player who owns the inventory, later passed to recipes in m_6032_.
      this.world = playerInventoryIn.f_35978_.f_19853_;
      this.addSlot(playerInventoryIn, trashInventoryIn);
      this.m_38884_(containerData);
   }

   /**
    * Builds its own empty 9-slot container and a 4-value data block that starts at zero, so
    * getAuto gives false and every coordinate reads 0 until other values are written.
    */
   public GuiTrashServer(int id, Inventory playerInventoryIn) {
	      super(Register.GuiTrashServer, id);
	      Container trashInventoryIn = new SimpleContainer(9);
	      ContainerData containerData = new SimpleContainerData(4);
	      this.m_38869_(trashInventoryIn, 9);
	      this.m_38886_(containerData, 4);
	      this.trashInventory = trashInventoryIn;
	      this.trashData = containerData;
	      this.world = playerInventoryIn.f_35978_.f_19853_;
	      this.addSlot(playerInventoryIn, trashInventoryIn);
	      this.m_38884_(containerData);
	   }
   
   /**
    * Slot order fixes the menu indices: 0 to 8 are the trash, 9 to 35 the player's main inventory
    * and 36 to 44 the hotbar. m_7648_ treats any index below 9 as trash, so adding slots before
    * the trash would break that split.
    */
   public void addSlot(Inventory playerInventoryIn, Container trashInventoryIn)
   {
	   // A 3 by 3 grid 18 pixels apart, with columns at x 62, 80 and 98 and rows at y 17, 35 and
	   // 53.
	   m_38897_(new Slot(trashInventoryIn, 0, 62, 17));
	   m_38897_(new Slot(trashInventoryIn, 1, 80, 17));
	   m_38897_(new Slot(trashInventoryIn, 2, 98, 17));
	   m_38897_(new Slot(trashInventoryIn, 3, 62, 35));
	   m_38897_(new Slot(trashInventoryIn, 4, 80, 35));
	   m_38897_(new Slot(trashInventoryIn, 5, 98, 35));
	   m_38897_(new Slot(trashInventoryIn, 6, 62, 53));
	   m_38897_(new Slot(trashInventoryIn, 7, 80, 53));
	   m_38897_(new Slot(trashInventoryIn, 8, 98, 53));
	   
       for(int i = 0; i < 3; ++i) {
           for(int j = 0; j < 9; ++j) {
        	   // The player index j + i*9 + 9 covers 9 to 35; for example, i = 1 and j = 2 give
        	   // player slot 20 drawn at (44, 102).
        	   m_38897_(new Slot(playerInventoryIn, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
           }
       }

       for(int k = 0; k < 9; ++k) {
    	   // Hotbar slots 0 to 8 sit in one row at y 142, below the main inventory.
    	   m_38897_(new Slot(playerInventoryIn, k, 8 + k * 18, 142));
       }
	   
   }

   /**
    * The helper gets the trash contents only when the container supports that interface; otherwise
    * it gets nothing.
    */
   public void m_5816_(StackedContents itemHelperIn) {
      if (this.trashInventory instanceof StackedContentsCompatible) {
         ((StackedContentsCompatible)this.trashInventory).m_5809_(itemHelperIn);
      }

   }

   /**
    * The recipe book is asked for as the furnace type, while the four int methods below all return
    * 0.
    */
   public RecipeBookType m_5867_() {
      return RecipeBookType.FURNACE;
   }
   
   public int m_6636_() {
      return 0;
   }

   public int m_6635_() {
      return 0;
   }

   public int m_6656_() {
      return 0;
   }

   public int m_6653_() {
      return 0;
   }

   /**
    * This method exists only in the client build, so server-side code cannot call it.
    */
   @OnlyIn(Dist.CLIENT)
   public boolean getAuto() {
      // Only the exact value 1 counts as on; 0 or any other number reads as off.
      if (this.trashData.m_6413_(0) == 1) {
         return true;
      } else {
         return false;
      }
   }
   
   public int getX()
   {
	   return this.trashData.m_6413_(1);
   }
   
   public int getY()
   {
	   return this.trashData.m_6413_(2);
   }
   
   public int getZ()
   {
	   return this.trashData.m_6413_(3);
   }

   /**
    * Validity is whatever the trash container decides for this player.
    */
   public boolean m_6875_(Player playerIn) {
      return this.trashInventory.m_6542_(playerIn);
   }

   /**
    * Shift-click moves the stack between the 9 trash slots and the player's inventory. Once
    * nothing more moves it gives the empty stack, which ends the game's repeat of the click.
    */
   public ItemStack m_7648_(Player playerIn, int index) {
      // Example: a shift-click on menu index 4 tries indices 9 to 44 starting from the end, so the
      // hotbar fills before the main inventory. A click on index 20 tries trash slots 0 to 8 from
      // the start.
      Slot slot = this.f_38839_.get(index);
      ItemStack itemstack = slot.m_7993_();
      // The copy keeps the stack as it was before the move, and a successful move returns it.
      ItemStack copy = itemstack.m_41777_();
      if (itemstack.m_41619_() || !(index < 9 ? this.m_38903_(itemstack, 9, this.f_38839_.size(), true) : this.m_38903_(itemstack, 0, 9, false))) {
         return ItemStack.f_41583_;
      }
      // Writes back what is left, or the empty stack when all of it moved.
      slot.m_5852_(itemstack.m_41619_() ? ItemStack.f_41583_ : itemstack);
      return copy;
   }

   public void m_6650_() {
      // Empties every trash slot at once.
      this.trashInventory.m_6211_();
   }

   public boolean m_142157_(int slotIn) {
      // Returns false for every slot index.
      return false;
   }

   public boolean m_6032_(Recipe<? super Container> recipeIn) {
      // The recipe is tested against all nine trash slots in the player's level.
      return recipeIn.m_5818_(this.trashInventory, this.world);
   }
}
