/*
 * Builds the counter menu: 54 counter slots and the player's inventory below them, with no synced
 * data.
 */
package bravanex.gui.server;

import bravanex.Register;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The counter's 54 slots in six rows.
 */
public class GuiCounterServer extends GuiFurnitureServer {
   public GuiCounterServer(int id, Inventory playerInventoryIn, Container counterInventoryIn) {
      // The counter has no data fields, so an empty SimpleContainerData is passed with a count of
      // 0.
      super(Register.GuiCounterServer, id, counterInventoryIn, 54, new SimpleContainerData(0), 0);
      // 54 slots in rows of nine make six rows from y 18, the last at 18 + 5 * 18 = 108.
      addRows(0, 54, 8, 18);
      // The player's storage starts at y 140 and the hotbar at 140 + 58 = 198.
      addPlayerSlots(playerInventoryIn, 140);
   }

   public GuiCounterServer(int id, Inventory playerInventoryIn) {
      // The client side gets an empty 54-slot container, which the game fills from the server.
      this(id, playerInventoryIn, new SimpleContainer(54));
   }
}
