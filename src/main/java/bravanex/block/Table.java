/*
 * A decorative block whose only state is a horizontal facing. The constructor fixes material,
 * strength and sound and sets NORTH as the default facing. The placement method takes the facing
 * from the BlockPlaceContext, and the Rotation and Mirror methods rewrite that same property.
 */
package bravanex.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

public class Table extends Block {
    /**
     * Reuses HorizontalDirectionalBlock's property instead of declaring a new one, so its name and
     * values match that class.
     */
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;

    public Table(String unlocalizedName) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.5f).m_60918_(SoundType.f_56744_).m_60955_());
        this.setRegistryName(unlocalizedName);
        // NORTH is the facing a state has until the placement method overwrites it. This call
        // needs HORIZONTAL_FACING to already be in the state definition built through m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from m_49966_() and overwrites only the facing, so every other state value comes
        // from the default. The facing is context.m_7820_() passed through m_122424_().
        return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adding HORIZONTAL_FACING here is what lets the constructor and the other methods set and
        // read it on a state.
        builder.m_61104_(HORIZONTAL_FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
