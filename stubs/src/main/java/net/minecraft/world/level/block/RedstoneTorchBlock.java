// Stand-in of Minecraft's RedstoneTorchBlock: only its lit property is named.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneTorchBlock {
    public static final BooleanProperty f_55674_ = BlockStateProperties.LIT;
}
