/*
 * An item that, when used, opens a menu with itself as the provider and records a stat for the
 * player. It then passes the interaction on with the held stack unchanged. The menu it supplies is
 * a new GuiRecipeBuildingServer over the player's inventory, titled by the translation key "rem".
 */
package bravanex.item;

import bravanex.gui.server.GuiRecipeBuildingServer;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Rem extends Item implements MenuProvider{
	
	public Rem(Item.Properties properties)
	{
		super(properties);
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn,
			InteractionHand handIn) {
		
		getGui(playerIn);
		// PASS is returned together with the same stack from that hand, so the held item is left
		// as it was.
		return new InteractionResultHolder<ItemStack>(InteractionResult.PASS, playerIn.m_21120_(handIn));
	}
	
    void getGui(Player player)
    {
    	player.m_5893_(this);
    	player.m_36220_(Stats.f_12968_);
    }
    
    /**
     * Each opening gets a fresh menu bound to the id it is given.
     */
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        return new GuiRecipeBuildingServer(id, playerInventory);
    }
    
    public Component m_5446_() {
    	return new TranslatableComponent("rem");
    }

}
