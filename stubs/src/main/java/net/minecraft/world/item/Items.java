// Stand-in of Minecraft's vanilla items: those the mod names by field, and the ones the box recipes,
// the host's smelting recipes and the tests name by registry name.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    private static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

    public static final Item f_41852_ = plain("air");
    /**
     * Flowers are plain items here, without the block they place in Minecraft.
     */
    public static final Item f_41939_ = plain("dandelion");
    public static final Item f_41940_ = plain("poppy");
    public static final Item f_41941_ = plain("blue_orchid");
    public static final Item f_41942_ = plain("allium");
    public static final Item f_41943_ = plain("azure_bluet");
    public static final Item f_41944_ = plain("red_tulip");
    public static final Item f_41945_ = plain("orange_tulip");
    public static final Item f_41946_ = plain("white_tulip");
    public static final Item f_41947_ = plain("pink_tulip");
    public static final Item f_41948_ = plain("oxeye_daisy");
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties().m_41487_(1)));

    static {
        for (Block b : new Block[] { Blocks.f_50069_, Blocks.f_50080_, Blocks.f_50126_, Blocks.f_50330_ }) {
            register(b.getRegistryName().m_135815_(), new BlockItem(b, new Item.Properties()));
        }
        // These have no block here, though in Minecraft furnace, chest, oak_planks, glass and
        // white_wool are block items that place one.
        for (String name : new String[] { "furnace", "chest", "iron_ingot", "oak_planks", "glass", "quartz", "stick", "white_wool",
                "glowstone_dust", "redstone", "beef", "cooked_beef", "potato", "baked_potato" }) {
            plain(name);
        }
    }

    private static Item plain(String name) { return register(name, new Item(new Item.Properties())); }

    private static Item register(String name, Item item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    /** The item of a block, recorded when its BlockItem is made. */
    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, f_41852_); }

    static void blockItem(Block block, Item item) { BY_BLOCK.putIfAbsent(block, item); }
}
