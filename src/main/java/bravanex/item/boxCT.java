/*
 * An item that opens the furniture catalogue screen on a fixed page. The page comes from the
 * constructor. Using the item calls getGui only on the client side, and the item still returns
 * PASS with the held stack.
 */
package bravanex.item;

import bravanex.gui.client.GuiCT;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The furniture catalogue item. Used on the client side, it opens GuiCT on its id, as
 * BlockNamedItemCT does for its own.
 */
public class boxCT extends Item {

    /**
     * The page GuiCT opens on, fixed when the item is built.
     */
    int guiId;

    public boxCT(int id, Item.Properties properties) {
        super(properties);
        this.guiId = id;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        // The screen is opened only when the level is the client side, since getGui exists only on
        // the client.
        if (worldIn.f_46443_) {
            getGui();
        }
        // PASS leaves the held stack unchanged and does not claim the use.
        return new InteractionResultHolder<ItemStack>(InteractionResult.PASS, playerIn.m_21120_(handIn));
    }

    @OnlyIn(Dist.CLIENT)
    void getGui() {
        // The screen is built on guiId, so each item opens its own page.
        Minecraft.m_91087_().m_91152_(new GuiCT(guiId));
    }
}
