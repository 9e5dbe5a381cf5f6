// Stand-in of Minecraft's BlockItem: places its block where the player aims.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        Items.blockItem(block, this);
    }


    @Override
    public InteractionResult m_6225_(UseOnContext context) { return m_40576_(new BlockPlaceContext(context)); }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) return InteractionResult.FAIL;
        context = m_7732_(context);
        if (context == null) return InteractionResult.FAIL;
        BlockState state = m_5965_(context);
        if (state == null || !m_7429_(context, state)) return InteractionResult.FAIL;
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        BlockState placed = level.m_8055_(pos);
        if (placed.m_60734_() == state.m_60734_()) {
            m_7274_(pos, level, player, stack, placed);
            placed.m_60734_().m_6402_(level, pos, placed, player, stack);
        }
        if (player == null || !player.m_7500_()) stack.m_41774_(1);
        // Minecraft also plays the block's place sound and gives CONSUME on the server.
        return InteractionResult.SUCCESS;
    }

    public BlockPlaceContext m_7732_(BlockPlaceContext context) { return context; }

    /**
     * Minecraft also drops a state that cannot survive there or would collide with an entity.
     */
    protected BlockState m_5965_(BlockPlaceContext context) { return block.m_5573_(context); }

    protected boolean m_7429_(BlockPlaceContext context, BlockState state) { return context.m_43725_().m_7731_(context.m_8083_(), state, 11); }

    protected boolean m_7274_(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) { return false; }
}
