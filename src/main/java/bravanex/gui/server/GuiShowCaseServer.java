/*
 * Exposes a show case's single slot, plus the block position carried in its data, to the client
 * screen. getX, getY and getZ read data 0, 1 and 2 in turn.
 */
package bravanex.gui.server;

import bravanex.Register;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The show case's one slot. Data 0 to 2 are the block's position, so the client can name it.
 */
public class GuiShowCaseServer extends GuiFurnitureServer {
   public GuiShowCaseServer(int id, Inventory playerInventoryIn, Container showCaseInventoryIn, ContainerData containerData) {
      // Super takes one slot and three data values: x, y and z.
      super(Register.GuiShowCaseServer, id, showCaseInventoryIn, 1, containerData, 3);
      addRows(0, 1, 80, 35);
      addPlayerSlots(playerInventoryIn, 84);
   }

   public GuiShowCaseServer(int id, Inventory playerInventoryIn) {
      // This builds a five-value data holder, while super is told three values.
      this(id, playerInventoryIn, new SimpleContainer(1), new SimpleContainerData(5));
   }

   public int getX() {
      // Each getter returns whatever the data holds; before any sync this is the holder's starting
      // value.
      return this.furnitureData.m_6413_(0);
   }

   public int getY() {
      return this.furnitureData.m_6413_(1);
   }

   public int getZ() {
      return this.furnitureData.m_6413_(2);
   }
}
