/*
 * A block with a horizontal facing whose outline is a thin slab that turns with that facing. The
 * constructor sets NORTH as the default and then fills SHAPES once from the state list, and both
 * shape methods only look up that map. The placement, Rotation and Mirror methods change only
 * HORIZONTAL_FACING, which in turn selects which rotated slab is returned.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import bravanex.extra.VoxelShapeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Windows extends Block {
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Holds one entry per state in the list given to generateShapes. It is built once and read by
     * both shape methods.
     */
    public final ImmutableMap<BlockState, VoxelShape> SHAPES;

    public Windows(String unlocalizedName) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_());
        this.setRegistryName(unlocalizedName);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
        // Runs after the default state is set, since generateShapes reads HORIZONTAL_FACING from
        // every state.
        this.SHAPES = this.generateShapes(this.m_49965_().m_61056_());
    }

    private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
        // With inset 6.4 the NORTH box covers the full width and height and spans z 6.4 to 9.6, a
        // slab 3.2 thick centred in the block.
        double inset = 6.4D;
        // getRotatedShapes gives one copy of the slab per facing, and the loop below indexes it by
        // m_122416_().
        VoxelShape[] Main = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0D, 0D, 0D + inset, 16.0D, 16D, 16.0D - inset), Direction.NORTH));
        ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
        for (BlockState state : states) {
            Direction direction = state.m_61143_(HORIZONTAL_FACING);
            List<VoxelShape> shapes = new ArrayList<>();
            // The list holds only one shape, so combineAll receives a single entry; any extra
            // boxes for a state would be added to this list.
            shapes.add(Main[direction.m_122416_()]);
            builder.put(state, VoxelShapeHelper.combineAll(shapes));
        }
        return builder.build();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // Returns the same entry as m_7952_, so both shape queries agree for a given state.
        return this.SHAPES.get(state);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
        return this.SHAPES.get(state);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Only the facing comes from the context; every other state value comes from m_49966_().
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
        // Without this property, the constructor's default state and every SHAPES key would have
        // no facing for the other methods to read.
        builder.m_61104_(HORIZONTAL_FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
