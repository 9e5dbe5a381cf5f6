// Stand-in of Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    /** Every item made, so that one side can name an item to the other by number. */
    private static final List<Item> BY_ID = new CopyOnWriteArrayList<>();

    private final int maxStackSize;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        BY_ID.add(this);
    }

    public static int m_41393_(Item item) { return item == null ? 0 : BY_ID.indexOf(item); }

    public static Item m_41445_(int id) { return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : Items.f_41852_; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Minecraft starts eating edible items here; this always passes.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public int m_41459_() { return maxStackSize; }


    public String m_5524_() {
        return getRegistryName() == null ? "item.unregistered" : "item." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_();
    }

    @Override public Item m_5456_() { return this; }

    /**
     * Minecraft gives only the name's path.
     */
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        int maxStackSize = 64;

        /** The creative tab is not shown here. */
        public Properties m_41491_(CreativeModeTab tab) { return this; }
        public Properties m_41487_(int size) { maxStackSize = size; return this; }
    }
}
