/*
 * Defines one block class for both halves of a two-part bathroom fixture, with isBot picking the
 * bottom half, and its click handling switches the top half between Register.bathroomTopBlock and
 * Register.bathroomWorkTopBlock states. Each state's shape is computed once in the constructor by
 * generateShapes and looked up from SHAPES by the two shape methods, so a state missing from that
 * map yields null. HORIZONTAL_FACING is the only property declared in m_7926_, and every state
 * this class builds copies or transforms that facing.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.List;

import bravanex.Register;
import bravanex.extra.VoxelShapeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Bathroom extends Block {
    /**
     * Reuses HorizontalDirectionalBlock's facing property, so Bathroom and Bathroom_Work states
     * carry the same facing value across a swap.
     */
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Immutable map from each state to its precomputed shape; filled once in the constructor and
     * never changed afterward.
     */
    public final ImmutableMap<BlockState, VoxelShape> SHAPES;
    /**
     * True for the bottom half; generateShapes reads it to add a fourth piece to the shape.
     */
    final boolean isBot;

    public Bathroom(String unlocalizedName, boolean isBot) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_());
        setRegistryName(unlocalizedName);
        // Sets NORTH as the default facing before any shapes are generated.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
        // isBot must be assigned before generateShapes runs on the next line, because
        // generateShapes reads it; in the reverse order it would still be false and the bottom
        // half would lose its fourth piece.
        this.isBot = isBot;
        this.SHAPES = this.generateShapes(this.m_49965_().m_61056_());
    }

    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // All changes happen only when worldIn.f_46443_ is false; otherwise the method just
        // returns SUCCESS.
        if (!worldIn.f_46443_) {
            // Clicking a top half that is bathroomTopBlock replaces it at pos with a
            // bathroomWorkTopBlock state, keeping the clicked state's facing.
            if (worldIn.m_8055_(pos).m_60734_().equals(Register.bathroomTopBlock)) {
                worldIn.m_7731_(pos, Register.bathroomWorkTopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
            }

            // pos is read again here, so a top half changed by the branch above no longer matches
            // bathroomBotBlock. Clicking the bottom half acts on the position one above (y plus
            // one): a bathroomTopBlock there becomes bathroomWorkTopBlock and a
            // bathroomWorkTopBlock becomes bathroomTopBlock, so repeated clicks alternate, with
            // the facing taken from the clicked bottom state.
            if (worldIn.m_8055_(pos).m_60734_().equals(Register.bathroomBotBlock)) {
                if (worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_())).m_60734_().equals(Register.bathroomTopBlock)) {
                    worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), Register.bathroomWorkTopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                } else if (worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_())).m_60734_().equals(Register.bathroomWorkTopBlock)) {
                    worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), Register.bathroomTopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                }
            }
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Clears pos with Blocks.f_50016_'s default state, then checks the neighbours: a
     * bathroomTopBlock or bathroomWorkTopBlock one above, or a bathroomBotBlock one below, is
     * cleared the same way, so breaking either half removes its partner. Returns true in every
     * case.
     */
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        if (world.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_())).m_60734_() == Register.bathroomTopBlock) {
            world.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
        }

        if (world.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_())).m_60734_() == Register.bathroomBotBlock) {
            world.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
        }

        if (world.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_())).m_60734_() == Register.bathroomWorkTopBlock) {
            world.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
        }

        return true;
    }

    /**
     * Each of the four arrays comes from one m_49796_ box, rotated to NORTH and expanded by
     * VoxelShapeHelper.getRotatedShapes into an array indexed by direction.m_122416_().
     */
    private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
        VoxelShape[] back = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(15.0, 0.0, 0.0, 16.0, 16.0, 16.0), Direction.NORTH));
        VoxelShape[] left = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.0), Direction.NORTH));
        VoxelShape[] right = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0.0, 0.0, 0.0, 1.0, 16.0, 16.0), Direction.NORTH));
        VoxelShape[] front = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.0, 16.0), Direction.NORTH));
        ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
        UnmodifiableIterator<BlockState> iterator = states.iterator();

        while(iterator.hasNext()) {
            BlockState state = iterator.next();
            Direction direction = state.m_61143_(HORIZONTAL_FACING);
            List<VoxelShape> shapes = new ArrayList();
            // Every state gets the back, left and right pieces for its own facing index.
            shapes.add(back[direction.m_122416_()]);
            shapes.add(left[direction.m_122416_()]);
            shapes.add(right[direction.m_122416_()]);
            // Only the bottom half adds the front piece, so top and bottom halves with the same
            // facing get different shapes.
            if (this.isBot) {
                shapes.add(front[direction.m_122416_()]);
            }

            // combineAll merges the piece list into one shape stored under this exact state.
            builder.put(state, VoxelShapeHelper.combineAll(shapes));
        }

        return builder.build();
    }

    /**
     * Both shape methods return the same precomputed shape whatever the reader, pos or context.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        return this.SHAPES.get(state);
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
        return this.SHAPES.get(state);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The new state's facing is m_122424_ of context.m_7820_(), and its shape then follows
        // from SHAPES.
        return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation changes only HORIZONTAL_FACING, so the rotated state is still a key of SHAPES.
        return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // HORIZONTAL_FACING must be declared here, since the constructor, generateShapes and every
        // state method read or set it.
        builder.m_61104_(HORIZONTAL_FACING);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
