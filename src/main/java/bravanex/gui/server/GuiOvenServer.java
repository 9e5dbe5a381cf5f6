package bravanex.gui.server;

import bravanex.Register;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The oven's two lines: inputs in slots 0 and 1, outputs in 2 and 3. Data 0 cookTime, 1
 * totalCookTime, 2 cookTime2, 3 totalCookTime2, 4 powered.
 */
public class GuiOvenServer extends GuiFurnitureServer {
   public GuiOvenServer(int id, Inventory playerInventoryIn, Container ovenInventoryIn, ContainerData containerData) {
      super(Register.GuiOvenServer, id, ovenInventoryIn, 4, containerData, 5);
      addRows(0, 1, 56, 17);
      addRows(1, 1, 56, 53);
      addRows(2, 1, 116, 17);
      addRows(3, 1, 116, 53);
      addPlayerSlots(playerInventoryIn, 84);
   }

   public GuiOvenServer(int id, Inventory playerInventoryIn) {
      this(id, playerInventoryIn, new SimpleContainer(4), new SimpleContainerData(5));
   }

   /**
    * How far line 0 or 1 has cooked, as a share of width.
    */
   public int getCookProgress(int line, int width) {
      return progress(line * 2, line * 2 + 1, width);
   }

   public boolean isPowered() {
      return this.furnitureData.m_6413_(4) == 1;
   }
}
