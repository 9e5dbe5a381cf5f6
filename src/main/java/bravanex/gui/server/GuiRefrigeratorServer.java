package bravanex.gui.server;

import bravanex.Register;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The refrigerator: slot 0 the input, 1 the output, 2 to 28 storage. Data 0 cookTime, 1
 * totalCookTime, 2 powered.
 */
public class GuiRefrigeratorServer extends GuiFurnitureServer {
   public GuiRefrigeratorServer(int id, Inventory playerInventoryIn, Container refrigeratorInventoryIn, ContainerData containerData) {
      // The 29 slots and 3 data values must match the class comment's layout: input 0, output 1,
      // storage 2 to 28.
      super(Register.GuiRefrigeratorServer, id, refrigeratorInventoryIn, 29, containerData, 3);
      addRows(0, 1, 44, 20);
      addRows(1, 1, 116, 20);
      // A single call adds the 27 storage slots, starting at index 2.
      addRows(2, 27, 8, 50);
      addPlayerSlots(playerInventoryIn, 118);
   }

   public GuiRefrigeratorServer(int id, Inventory playerInventoryIn) {
      // The container and data sizes here must match the ones passed to super above.
      this(id, playerInventoryIn, new SimpleContainer(29), new SimpleContainerData(3));
   }

   public int getCookProgress(int width) {
      // The share comes from data 0 (cookTime) and data 1 (totalCookTime).
      return progress(0, 1, width);
   }

   public boolean isPowered() {
      // Only the exact value 1 in data 2 counts as powered.
      return this.furnitureData.m_6413_(2) == 1;
   }
}
