// Stand-in of Minecraft's BedBlock: facing, part and occupied, placed facing the way the player looks, and
// only where the cell ahead of it, its head's, is free.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BedBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<BedPart> f_49440_ = BlockStateProperties.BED_PART;
    public static final BooleanProperty f_49441_ = BlockStateProperties.OCCUPIED;
    public BedBlock(DyeColor color, Properties properties) { super(properties); }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54117_, f_49440_, f_49441_); }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos head = context.m_8083_().m_142300_(context.m_7820_());
        return context.m_43725_().m_8055_(head).m_60795_() ? m_49966_().m_61124_(f_54117_, context.m_7820_()) : null;
    }
}
