/*
 * Defines the alternate top half that Bathroom's click handling swaps in; it also carries a
 * TileEntityBathroom. Clicking it turns it back into a Register.bathroomTopBlock state with the
 * same facing, closing the loop with Bathroom's handler. Its shapes are built once, three pieces
 * per facing as for Bathroom's top half, and looked up from SHAPES. A ticker calling
 * TileEntityBathroom.serverTick is supplied only when the level's f_46443_ flag is false.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.List;

import bravanex.Register;
import bravanex.extra.VoxelShapeHelper;
import bravanex.tileentity.TileEntityBathroom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Bathroom_Work extends BaseEntityBlock {
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Built once in the constructor from every state in the list passed in; a lookup for any other
     * state returns null.
     */
    public final ImmutableMap<BlockState, VoxelShape> SHAPES;

    public Bathroom_Work(String unlocalizedName) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_());
        setRegistryName(unlocalizedName);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
        // Runs after the default facing is set; there is no isBot flag here, so every state gets
        // the three-piece shape.
        this.SHAPES = this.generateShapes(this.m_49965_().m_61056_());
    }

    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // Only when worldIn.f_46443_ is false does the click replace this block at pos with a
        // bathroomTopBlock state of the same facing; SUCCESS is returned either way.
        if (!worldIn.f_46443_) {
            worldIn.m_7731_(pos, Register.bathroomTopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Same construction as Bathroom.generateShapes for a top half: back, left and right pieces,
     * each rotated to NORTH, expanded per direction, indexed by direction.m_122416_() and merged
     * by combineAll.
     */
    private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
        VoxelShape[] back = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(15.0, 0.0, 0.0, 16.0, 16.0, 16.0), Direction.NORTH));
        VoxelShape[] left = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.0), Direction.NORTH));
        VoxelShape[] right = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0.0, 0.0, 0.0, 1.0, 16.0, 16.0), Direction.NORTH));
        ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
        UnmodifiableIterator<BlockState> iterator = states.iterator();

        while(iterator.hasNext()) {
            BlockState state = iterator.next();
            Direction direction = state.m_61143_(HORIZONTAL_FACING);
            List<VoxelShape> shapes = new ArrayList();
            shapes.add(back[direction.m_122416_()]);
            shapes.add(left[direction.m_122416_()]);
            shapes.add(right[direction.m_122416_()]);
            builder.put(state, VoxelShapeHelper.combineAll(shapes));
        }

        return builder.build();
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // Returns the precomputed shape for every reader, pos and context.
        return this.SHAPES.get(state);
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
        return this.SHAPES.get(state);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing comes from m_122424_ of context.m_7820_().
        return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only the facing changes, so the result stays a key of SHAPES.
        return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declares the single property that the shape map and all state methods depend on.
        builder.m_61104_(HORIZONTAL_FACING);
    }

    public RenderShape m_7514_(BlockState state) {
        // Returns MODEL for every state.
        return RenderShape.MODEL;
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each call builds a new TileEntityBathroom for the given pos and state.
        return new TileEntityBathroom(pos, state);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Delegates to createTicker with Register.TileEntityBathroom as the expected entity type.
        return createTicker(level, type, Register.TileEntityBathroom);
    }

    protected static <T extends BlockEntity> BlockEntityTicker<T> createTicker(Level level, BlockEntityType<T> type, BlockEntityType<? extends TileEntityBathroom> tileType) {
        // Returns null when level.f_46443_ is true, so no ticker exists in that case; otherwise
        // m_152132_ gets type, tileType and a lambda that casts the entity to TileEntityBathroom,
        // matching tileType, and calls the static serverTick.
        return level.f_46443_ ? null : m_152132_(type, tileType, (tickLevel, tickPos, tickState, tickEntity) -> {
            TileEntityBathroom.serverTick(tickLevel, tickPos, tickState, (TileEntityBathroom)tickEntity);
        });
    }
}
