/*
 * Builds a bed from four block pieces laid out in a two-by-two square, identified by the Register
 * fields bedleftbotBlock, bedlefttopBlock, bedrightbotBlock and bedrighttopBlock and compared
 * against this instance. Using a piece passes a position to player.m_7720_ and shows any problem
 * it reports; a bottom piece first moves its position one block toward its facing through setoff.
 * Breaking a piece clears its own spot, then uses its facing and which piece it is to find where
 * the other three should sit, and clears each spot that holds the expected piece. The remaining
 * overrides give every piece a fixed shape, leave its state alone on neighbour updates, and yield
 * no drops and no harvest.
 */
package bravanex.block;

import java.util.ArrayList;
import java.util.List;

import bravanex.Register;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The offsets in onDestroyedByPlayer put the top pieces one block toward the facing of the bottom
 * pieces, and the right pieces one block clockwise of the facing from the left ones: +x for NORTH,
 * -x for SOUTH, -z for WEST, +z for EAST.
 */
public class Bed extends BedBlock {
    /**
     * Every piece gets DyeColor.BLACK and the same property chain whatever part it is; only the
     * registry name and the f_49440_ value in the default state differ between instances.
     */
    public Bed(String unlocalizedName, BedPart part) {
        super(DyeColor.BLACK,BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60978_(0.2f).m_60918_(SoundType.f_56745_).m_60955_());
        setRegistryName(unlocalizedName);
        // The default state carries the given part and f_49441_ false; the facing checks in setoff
        // and onDestroyedByPlayer compare against this default with only f_54117_ changed.
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_49440_, part).m_61124_(f_49441_, Boolean.valueOf(false)));
    }

    /**
     * Runs on both sides but does real work only when world.f_46443_ is false, and returns SUCCESS
     * on every path, so the interaction always counts as handled.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level world, BlockPos pos,Player player, InteractionHand hand, BlockHitResult hit) {
        if (world.f_46443_)
            return InteractionResult.SUCCESS;
        // Only the two bottom pieces shift; top pieces pass their own position. A bottom piece
        // facing NORTH at (3, 64, 8) passes (3, 64, 7) instead.
        if (this == Register.bedleftbotBlock|| this == Register.bedrightbotBlock)
            pos = setoff(pState, pos);
        // m_7720_ yields an Either. Only its left side is handled here, and a null left value is
        // skipped, so nothing is shown unless a problem object is present.
        player.m_7720_(pos).ifLeft(problem -> {
            if (problem != null)
                player.m_5661_(problem.m_36423_(), true);
        });
        return InteractionResult.SUCCESS;
    }

    // Shifts the position one block toward the bed's facing direction.
    BlockPos setoff(BlockState pState, BlockPos pos) {
        // The state goes through Block.m_49956_ and m_49803_ and is compared by identity with the
        // default state carrying each facing in turn. A match therefore also depends on the other
        // properties in that default, so a state that differs elsewhere matches no branch and the
        // position comes back unchanged.
        if (m_49803_(Block.m_49956_(pState)) == m_49966_().m_61124_(f_54117_, Direction.NORTH))
            pos = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
        else if (m_49803_(Block.m_49956_(pState)) == m_49966_().m_61124_(f_54117_, Direction.SOUTH))
            pos = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
        else if (m_49803_(Block.m_49956_(pState)) == m_49966_().m_61124_(f_54117_, Direction.WEST))
            pos = new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_());
        else if (m_49803_(Block.m_49956_(pState)) == m_49966_().m_61124_(f_54117_, Direction.EAST))
            pos = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());
        // Reached with the input position untouched when no facing branch matched; otherwise x or
        // z has moved by exactly one.
        return pos;
    }

    /**
     * The facing test works on the state argument, not the world. Clearing this position first
     * does not affect which branch is taken.
     */
    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // This piece's own position is replaced with Blocks.f_50016_'s default state before any
        // partner is looked up, and that happens whatever the facing or piece.
        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // Each facing branch holds four piece cases. Each case computes the three partner
        // positions relative to this piece and clears only those that hold the piece type expected
        // there.
        if (m_49803_(Block.m_49956_(state.m_61124_(f_49441_, Boolean.valueOf(false)))) == m_49966_().m_61124_(f_54117_, Direction.NORTH)) {
            // Worked example: a NORTH-facing bottom-left piece at (0, 64, 0) expects top-left at
            // (0, 64, -1), top-right at (1, 64, -1) and bottom-right at (1, 64, 0).
            if (this == Register.bedleftbotBlock) {
                BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());

                // Only the block type is checked, not the partner's facing or part, so any block
                // of the expected type at that spot is cleared and anything else stays.
                if (world.m_8055_(pos2).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedlefttopBlock){
                // From a NORTH-facing top-left piece the bottom-left is one block south (+z), the
                // top-right is +x, and the bottom-right is diagonal at (+1, +1).
                BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos4 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()+1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrightbotBlock){
                // A right piece looks for its left partners at -x when facing NORTH, the opposite
                // of the +x used by the left pieces above.
                BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos3 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrighttopBlock){
                // The top-right piece mirrors the bottom-left: its diagonal partner is the
                // bottom-left at (-1, +1) in x and z.
                BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_() + 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos4 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            }
        } else if (m_49803_(Block.m_49956_(state.m_61124_(f_49441_, Boolean.valueOf(false)))) == m_49966_().m_61124_(f_54117_, Direction.SOUTH)) {
            // Facing SOUTH, the top row lies at +z and right lies at -x, so every offset is the
            // NORTH one with x and z negated. The bottom-left at (0, 64, 0) expects top-left at
            // (0, 64, 1).
            if (this == Register.bedleftbotBlock) {
                BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_() + 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());

                if (world.m_8055_(pos2).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedlefttopBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos4 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()-1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrightbotBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos3 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()+1);
                BlockPos pos4 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrighttopBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos4 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            }
        } else if (m_49803_(Block.m_49956_(state.m_61124_(f_49441_, Boolean.valueOf(false)))) == m_49966_().m_61124_(f_54117_, Direction.WEST)) {
            // Facing WEST, the top row lies at -x and right lies at -z. The bottom-left at (0, 64,
            // 0) expects top-left at (-1, 64, 0), top-right at (-1, 64, -1) and bottom-right at
            // (0, 64, -1).
            if (this == Register.bedleftbotBlock) {
                BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos3 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedlefttopBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos3 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()-1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrightbotBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()+1);
                BlockPos pos4 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrighttopBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()+1);
                BlockPos pos3 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            }
        } else if (m_49803_(Block.m_49956_(state.m_61124_(f_49441_, Boolean.valueOf(false)))) == m_49966_().m_61124_(f_54117_, Direction.EAST)) {
            // Facing EAST, the top row lies at +x and right lies at +z, the WEST offsets negated.
            // The bottom-left at (0, 64, 0) expects top-right at (1, 64, 1).
            if (this == Register.bedleftbotBlock) {
                BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos3 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_() + 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedlefttopBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
                BlockPos pos3 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);
                BlockPos pos4 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()+1);

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrightbotBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos3 = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrighttopBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            } else if (this == Register.bedrighttopBlock){
                BlockPos pos2 = new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_() -1);
                BlockPos pos3 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
                BlockPos pos4 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());

                if (world.m_8055_(pos2).m_60734_() == Register.bedleftbotBlock)
                    world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos3).m_60734_() == Register.bedlefttopBlock)
                    world.m_7731_(pos3, Blocks.f_50016_.m_49966_(), 3);
                if (world.m_8055_(pos4).m_60734_() == Register.bedrightbotBlock)
                    world.m_7731_(pos4, Blocks.f_50016_.m_49966_(), 3);
            }
        }
        // Returns false even though this piece and its partners have already been replaced above.
        // The branches compare the state as if unoccupied, so a piece slept in matches its facing
        // too. A block that is none of the four registered pieces has only its own position
        // cleared.
        return false;
    }

    /**
     * Ignores the state, level, position and context, so every piece in every facing gets the same
     * shape.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // Spans the full 0 to 16 range on both horizontal axes and 0 to 9 vertically.
        return m_49796_(0.0f, 0.0f, 0.0f, 16f, 9f, 16f);
    }

    /**
     * Returns the incoming state without calling the BedBlock version. A change next to a piece
     * never replaces or alters it through this method, and removal of partners happens only in
     * onDestroyedByPlayer.
     */
    @Override
    public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    /**
     * A new empty list on each call, so this method yields no items for any piece, state or loot
     * context.
     */
    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        return new ArrayList<ItemStack>();
    }

    /**
     * False for every state, position and player.
     */
    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        return false;
    }

    /**
     * Every state reports RenderShape.MODEL, whatever the BedBlock parent would return.
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
