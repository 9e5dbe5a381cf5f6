// Stand-in of Minecraft's CriteriaTriggers. Advancements are not kept here, so the trigger does nothing.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final PlacedBlockTrigger f_10591_ = new PlacedBlockTrigger();

    public static class PlacedBlockTrigger {
        public void m_59469_(ServerPlayer player, BlockPos pos, ItemStack stack) {}
    }
}
