package bravanex.gui.server;

import bravanex.Register;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The box's nine slots, laid out as the trash lays out its own, and the creat number they make.
 */
public class GuiBoxServer extends GuiFurnitureServer {
   public GuiBoxServer(int id, Inventory playerInventoryIn, Container boxInventoryIn, ContainerData containerData) {
      super(Register.GuiBoxServer, id, boxInventoryIn, 9, containerData, 1);
      for (int row = 0; row < 3; ++row) {
         addRows(row * 3, 3, 62, 17 + row * 18);
      }
      addPlayerSlots(playerInventoryIn, 84);
   }

   public GuiBoxServer(int id, Inventory playerInventoryIn) {
      this(id, playerInventoryIn, new SimpleContainer(9), new SimpleContainerData(1));
   }

   public int getCreatNumber() {
      return this.furnitureData.m_6413_(0);
   }
}
