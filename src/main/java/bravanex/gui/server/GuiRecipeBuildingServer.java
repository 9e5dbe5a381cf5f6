package bravanex.gui.server;

import bravanex.Register;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * The recipe book's menu. It holds no slots: its screen only shows the box's recipes.
 */
public class GuiRecipeBuildingServer extends AbstractContainerMenu {
   public GuiRecipeBuildingServer(int id, Inventory playerInventoryIn) {
      super(Register.GuiRecipeBuildingServer, id);
   }

   public boolean m_6875_(Player playerIn) {
      return true;
   }
}
