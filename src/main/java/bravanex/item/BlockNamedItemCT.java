/*
 * Places multi-part furniture blocks from a held item, and opens a screen when the item is used in
 * the air. A right-click on a block enters m_6225_, which runs this class's own copy of the
 * placement sequence in m_40576_; if that does not return SUCCESS, it falls back to m_7203_.
 * m_40576_ first runs the normal checks and the m_7429_ step, then re-reads the target cell. Next
 * it compares this item's identity against the Register fields. Each match checks neighbouring
 * cells and either writes one or more Register blocks, with the facing copied from the computed
 * state, or overwrites the target with the default state of Blocks.f_50016_. The only per-instance
 * state is guiId, which the client-only getGui hands to GuiCT.
 */
package bravanex.item;

import bravanex.Register;
import bravanex.block.Door;
import bravanex.gui.client.GuiCT;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Instances are compared by reference against the static Register fields inside m_40576_, so a
 * placement rule applies only to the exact object stored in the matching field. Any other instance
 * of this class reaches the final else branch. That branch leaves the default state of
 * Blocks.f_50016_ at the target cell after every successful m_7429_ step.
 */
public class BlockNamedItemCT extends ItemNameBlockItem {

    /**
     * Set only by the constructor and never changed afterwards. Its sole reader is getGui, which
     * passes it unchanged into the GuiCT constructor, so it selects which screen this item opens;
     * no range check is applied here.
     */
    int guiId;

    /**
     * The id comes first, ahead of the block and properties that go to the superclass. Callers
     * registering several items with the same block can therefore still give each one its own
     * screen id.
     */
    public BlockNamedItemCT(int id,Block blockIn, Item.Properties builder) {
        // The block given here is the one whose state m_5965_ later computes and m_7429_ places.
        // The identity branches in m_40576_ then replace that block with a different Register
        // block.
        super(blockIn, builder);
        // Stored after super returns; nothing in the superclass constructor shown here reads it.
        this.guiId = id;
    }

    /**
     * Entry point for using the item against a block. It wraps the UseOnContext in a
     * BlockPlaceContext and runs m_40576_. Only when that result is not SUCCESS does it also run
     * m_7203_ with the same level, player and hand, so a failed placement can still open the
     * screen on the side where f_46443_ is true.
     */
    public InteractionResult m_6225_(UseOnContext context) {
        // A new BlockPlaceContext is built on every call; m_40576_ may later swap it for another
        // context through m_7732_.
        InteractionResult actionresulttype = this.m_40576_(new BlockPlaceContext(context));
        // Any result other than SUCCESS, FAIL included, is discarded in favour of the value
        // m_19089_ gives for the holder from m_7203_. m_7203_ always builds that holder with
        // InteractionResult.PASS. Because m_40576_ returns SUCCESS as soon as its m_7429_ step
        // passes, this fallback runs only when one of its early FAIL checks triggers.
        return (actionresulttype != InteractionResult.SUCCESS ?
                this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_()
                : actionresulttype);
    }

    /**
     * The Forge OnlyIn annotation restricts this method to the client distribution. Every call
     * must therefore sit behind a side check; the one caller, m_7203_, uses worldIn.f_46443_ for
     * that check.
     */
    @OnlyIn(Dist.CLIENT)
    void getGui()
    {
        // Builds a new GuiCT on every call, carrying only guiId, and passes it to m_91152_ on the
        // object returned by Minecraft.m_91087_(). No screen state is kept in this item between
        // calls.
        Minecraft.m_91087_().m_91152_(new GuiCT(guiId));
    }

    /**
     * Used both directly for air use and as the fallback from m_6225_. It never changes the stack
     * or the world here: the only side effect is the guarded screen opening, and the result is
     * always PASS with the stack currently in the given hand.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        // Keeps the call to the client-only getGui behind the f_46443_ flag of the level. When the
        // flag is false, the method just returns the PASS holder.
        if(worldIn.f_46443_)
        {
            // Runs before the result is built, so the screen opens even though the use is reported
            // as PASS.
            getGui();
        }
        // The stack comes from m_21120_ for the same hand that was used, so the holder always
        // refers to the held stack rather than a copy made here.
        return new InteractionResultHolder(InteractionResult.PASS, playerIn.m_21120_(handIn));
    }

    /**
     * The placement routine proper. It returns FAIL at four early checks and otherwise always
     * SUCCESS. After the m_7429_ step it re-reads the target cell, runs the post-placement hooks
     * if the expected block is there, and then lets the identity chain rewrite the cell and
     * possibly its neighbours. The world writes below all use flag value 3, and every failed
     * neighbour check writes the default state of Blocks.f_50016_ over blockpos.
     */
    public InteractionResult m_40576_(BlockPlaceContext pContext) {
        // When m_7059_ reports false, the method stops here before touching the context or the
        // world, and m_6225_ falls back to m_7203_.
        if(!pContext.m_7059_()) {
            // FAIL here leaves the world unchanged, since nothing has been written yet.
            return InteractionResult.FAIL;
        } else {
            // The context is reassigned, so every later read, including blockpos, the level, the
            // player and the stack, comes from the context m_7732_ returns rather than the one
            // passed in.
            pContext = this.m_7732_(pContext);
            // A null replacement context aborts with FAIL before any state is computed or written.
            if(pContext == null) {
                return InteractionResult.FAIL;
            } else {
                BlockState blockstate = this.m_5965_(pContext);
                // A null state means there is nothing to place, so FAIL is returned and the world
                // stays untouched.
                if(blockstate == null) {
                    return InteractionResult.FAIL;
                } else if(!this.m_7429_(pContext, blockstate)) {
                    return InteractionResult.FAIL;
                } else {
                    // Taken from the possibly replaced context, so it may differ from the clicked
                    // block. All neighbour offsets below are relative to this position; for
                    // example, a blockpos of (10,64,5) makes "below" the cell (10,63,5).
                    BlockPos blockpos = pContext.m_8083_();
                    Level level = pContext.m_43725_();
                    Player player = pContext.m_43723_();
                    // Read from the context and passed to the hooks and to the trigger below; this
                    // method does not alter the stack directly.
                    ItemStack itemstack = pContext.m_43722_();
                    // Re-reads the level at blockpos after m_7429_, so the comparison on the next
                    // line sees what is actually in the world rather than the computed state.
                    BlockState blockstate1 = level.m_8055_(blockpos);
                    Block block = blockstate1.m_60734_();
                    // The hooks and the trigger run only if the cell now holds the same block as
                    // the computed state. If m_7429_ returned true but the cell holds something
                    // else, they are skipped, yet the identity chain below still runs.
                    if (block == blockstate.m_60734_()) {
                        // Receives the re-read state blockstate1, not the computed one; it runs
                        // before the block's own m_6402_ call.
                        this.m_7274_(blockpos, level, player, itemstack, blockstate1);
                        // Called on the block actually in the world, with the same position,
                        // player and stack. It runs before any replacement below, so it sees the
                        // item's own block, not the final furniture block.
                        block.m_6402_(level, blockpos, blockstate1, player, itemstack);
                        // The instanceof test is false for a null player as well as for any player
                        // that is not a ServerPlayer, so the trigger fires only in the server
                        // case.
                        if (player instanceof ServerPlayer) {
                            // Fired with the original blockpos and stack, before the replacement
                            // blocks are written, so the trigger sees only the first cell.
                            CriteriaTriggers.f_10591_.m_59469_((ServerPlayer)player, blockpos, itemstack);
                        }
                    }
                    // The dispatch is a chain of reference comparisons against Register fields.
                    // The first field equal to this item wins, and at most one branch body runs
                    // per call. Each branch decides from neighbouring cells whether to write its
                    // final block or blocks, or to overwrite blockpos with the default state of
                    // Blocks.f_50016_.
                    if(this==Register.ctoven)
                    {
                        // The single-cell rule: the cell directly below must not hold
                        // Blocks.f_50016_. For a placement at (4,70,-2), the cell read is
                        // (4,69,-2).
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            // Replaces the item's block at blockpos with the default ovenBlock
                            // state. Its f_54117_ value is taken from the computed state, so the
                            // oven faces the same way the placement chose.
                            level.m_7731_(blockpos, Register.ovenBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            // Overwrites the just-placed block. The hooks and trigger above have
                            // already run, and the method still returns SUCCESS, so m_6225_ does
                            // not fall back to m_7203_.
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctcounter)
                    {
                        // Same rule as the oven branch: it needs a non-Blocks.f_50016_ cell at y-1
                        // before writing counterBlock with the copied facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.counterBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctrefrigerator)
                    {
                        // A two-cell rule. The cell above must hold Blocks.f_50016_ before the
                        // nested check on the cell below is even made; if the cell above is
                        // occupied, control goes straight to the clearing write further down.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()+1,blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                            // The second condition is the same floor rule the single-cell branches
                            // use. Both conditions must hold for the two writes.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                // The top half is written first at y+1, then the bottom half
                                // overwrites blockpos. Both copy the facing from the computed
                                // state. For blockpos (0,64,0), the top goes to (0,65,0).
                                level.m_7731_( new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()+1, blockpos.m_123343_()), Register.refrigeratorTopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                level.m_7731_(blockpos, Register.refrigeratorBotBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                // The fail paths clear only blockpos; the cell above was never
                                // written in this branch, so it needs no cleanup.
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        else {
                            // Reached when the cell above is already occupied; only the target
                            // cell is reset.
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }

                    }
                    else if(this==Register.cttrash)
                    {
                        // Floor rule with one cell below, as for the oven; the replacement is
                        // trashBlock with the copied facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.trashBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctbathroom)
                    {
                        // Same two-cell layout as the refrigerator branch: the cell above must
                        // hold Blocks.f_50016_ and the cell below must not, before the top and
                        // bottom halves are written.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()+1,blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                // Top half at y+1 first, bottom half over blockpos second, both
                                // with the computed facing.
                                level.m_7731_( new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() + 1, blockpos.m_123343_()), Register.bathroomTopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                level.m_7731_(blockpos, Register.bathroomBotBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        else {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }

                    }
                    else if(this==Register.cttoilet)
                    {
                        // Floor rule with one cell below; the replacement is toiletBlock carrying
                        // the computed facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.toiletBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctvase)
                    {
                        // The same floor check, but the replacement below is written without
                        // setting f_54117_, so it keeps the default value of vaseBlock whichever
                        // way the placement faced.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.vaseBlock.m_49966_(), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.cttable)
                    {
                        // Floor rule with one cell below; tableBlock is written in its default
                        // state, with no facing copied.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.tableBlock.m_49966_(), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctchair)
                    {
                        // Floor rule with one cell below; chairBlock gets the computed facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.chairBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctsofa)
                    {
                        // A two-wide piece whose partner cell depends on facing: NORTH uses x-1,
                        // SOUTH x+1, EAST z-1 and WEST z+1, all at the same y. The partner cell
                        // must hold Blocks.f_50016_, and both cells beneath the pair must not. If
                        // the facing is none of the four, no write happens and the item's own
                        // block stays.
                        if(blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                // For blockpos (10,64,5) facing NORTH, the partner is (9,64,5),
                                // and the cells checked below are (10,63,5) and (9,63,5). Both
                                // must be something other than Blocks.f_50016_.
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_()-1,blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    // The left half replaces the item's block at blockpos, then
                                    // the right half is written into the partner cell; both carry
                                    // the same computed facing.
                                    level.m_7731_(blockpos, Register.sofaleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_()), Register.sofarightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    // Here the partner was free but a cell underneath the pair was
                                    // Blocks.f_50016_, so only blockpos is reset.
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                // The partner cell was occupied; it is left as it is, and only the
                                // target is reset.
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            // The mirror of the NORTH case along x. For blockpos (10,64,5) facing
                            // SOUTH, the partner is (11,64,5) and the floor cells are (10,63,5)
                            // and (11,63,5).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.sofaleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_()), Register.sofarightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            // EAST shifts the partner to z-1. For blockpos (10,64,5), the partner
                            // is (10,64,4) and the floor cells are (10,63,5) and (10,63,4).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() , blockpos.m_123342_() - 1, blockpos.m_123343_()-1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.sofaleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1), Register.sofarightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            // WEST shifts the partner to z+1, the opposite way from EAST, with the
                            // same free-partner and solid-floor conditions.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() , blockpos.m_123342_() - 1, blockpos.m_123343_()+1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.sofaleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1), Register.sofarightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }

                    }
                    else if(this==Register.ctbed)
                    {

                        // A 2x2 footprint that checks only two cells, both at the same y, and no
                        // floor. On success blockpos is not rewritten, so it keeps whatever
                        // m_7429_ put there, and three more cells are written. The facing set on
                        // each piece is the Direction constant matching the branch, which equals
                        // the computed facing.
                        if(blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {

                            // For blockpos (10,64,5) facing NORTH, the cells that must hold
                            // Blocks.f_50016_ are (11,64,5) and (11,64,4).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(),blockpos.m_123343_())).m_60734_() == Blocks.f_50016_&&level.m_8055_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(),blockpos.m_123343_()-1)).m_60734_() == Blocks.f_50016_) {

                                    // Continuing the example: bedlefttopBlock goes to (10,64,4),
                                    // bedrightbotBlock to (11,64,5) and bedrighttopBlock to
                                    // (11,64,4).
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(),blockpos.m_123343_()-1), Register.bedlefttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH), 3);

                                    level.m_7731_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(),blockpos.m_123343_()), Register.bedrightbotBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH), 3);

                                    level.m_7731_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(),blockpos.m_123343_()-1), Register.bedrighttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH), 3);

                            } else {
                                // On failure, the cell at z-1 is also overwritten with
                                // Blocks.f_50016_, whatever it held, before blockpos itself is
                                // reset.
                                level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(),blockpos.m_123343_()-1), Blocks.f_50016_.m_49966_(), 3);
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {

                            // SOUTH mirrors NORTH in both axes. For blockpos (10,64,5), the cells
                            // checked are (9,64,5) and (9,64,6); on success the pieces go to
                            // (10,64,6), (9,64,5) and (9,64,6).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() == Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_() + 1)).m_60734_() == Blocks.f_50016_) {
                                level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() + 1), Register.bedlefttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH), 3);

                                level.m_7731_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_()), Register.bedrightbotBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH), 3);

                                level.m_7731_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_() + 1), Register.bedrighttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH), 3);
                            } else {
                                // The failure path clears the z+1 cell first, then blockpos.
                                level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() + 1), Blocks.f_50016_.m_49966_(), 3);
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {

                            // EAST checks z+1 and (x+1, z+1). The left top piece goes to x+1, the
                            // right bottom to z+1, and the right top to the diagonal cell.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() + 1)).m_60734_() == Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_() + 1)).m_60734_() == Blocks.f_50016_) {
                                level.m_7731_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_()), Register.bedlefttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), 3);

                                level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() + 1), Register.bedrightbotBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), 3);

                                level.m_7731_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_() + 1), Register.bedrighttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), 3);
                            } else {
                                // The failure path clears the x+1 cell, which is where the left
                                // top piece would have gone, then blockpos.
                                level.m_7731_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {

                            // WEST checks z-1 and (x-1, z-1). The pieces go to x-1, z-1 and the
                            // diagonal (x-1, z-1).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() - 1)).m_60734_() == Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_() - 1)).m_60734_() == Blocks.f_50016_) {
                                level.m_7731_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_()), Register.bedlefttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.WEST), 3);

                                level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() - 1), Register.bedrightbotBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.WEST), 3);

                                level.m_7731_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_() - 1), Register.bedrighttopBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.WEST), 3);
                            } else {
                                // The failure path clears the x-1 cell, then blockpos.
                                level.m_7731_(new BlockPos(blockpos.m_123341_() - 1, blockpos.m_123342_(), blockpos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                    }

                    else if(this==Register.ctwindows4)
                    {
                        // Floor rule with one cell below; windows4Block carries the computed
                        // facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.windows4Block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctwindows1)
                    {
                        // Same floor rule; windows1Block carries the computed facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.windows1Block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctlamptop)
                    {
                        // The opposite of the floor rule: the cell above must not be
                        // Blocks.f_50016_. For blockpos (2,80,2), the cell read is (2,81,2).
                        // lamptopBlock is written in its default state.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()+1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.lamptopBlock.m_49966_(), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctlampwalltop)
                    {
                        // Floor rule with one cell below; lampwalltopBlock is written without a
                        // facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.lampwalltopBlock.m_49966_(), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctlamphight)
                    {
                        // The same two-cell rule as the refrigerator: free above, not
                        // Blocks.f_50016_ below. The two lamp halves are written in their default
                        // states, with no facing copied.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()+1,blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                // Top half at y+1 first, then the bottom half replaces the item's
                                // block at blockpos.
                                level.m_7731_( new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() + 1, blockpos.m_123343_()), Register.lamphighttopBlock.m_49966_(), 3);
                                level.m_7731_(blockpos, Register.lamphightbotBlock.m_49966_(), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        else {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctlampwall)
                    {
                        // A backing rule. The cell on the side opposite the facing must not be
                        // Blocks.f_50016_: NORTH checks z+1, SOUTH z-1, EAST x-1 and WEST x+1. For
                        // blockpos (3,70,3) facing NORTH, the cell read is (3,70,4).
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() + 1)).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.lampwallBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            // SOUTH reads the cell at z-1, the mirror of the NORTH check.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() - 1)).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.lampwallBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        // A separate if rather than an else-if. Because the facing has a single
                        // value, at most one of the four blocks still runs.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            // EAST reads the cell at x-1; lampwallBlock is written with the
                            // computed facing only if that cell is occupied.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(), blockpos.m_123343_() )).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.lampwallBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            // WEST reads the cell at x+1.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(), blockpos.m_123343_() )).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.lampwallBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                    }
                    else if(this==Register.ctlamptable)
                    {
                        // Floor rule with one cell below; lamptableBlock gets the computed facing.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.lamptableBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctshowcase)
                    {
                        // Floor rule with one cell below; showcaseBlock is written in its default
                        // state.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            level.m_7731_(blockpos, Register.showcaseBlock.m_49966_(), 3);

                        }
                        else
                        {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctdoorr)
                    {

                        // This door branch requires the cell above to be something other than
                        // Blocks.f_50016_; it does not check the cell below.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()+1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                // Builds the door state from the default doorBlock state.
                                // Door.f_52726_ gets the computed f_54117_ value, the hinge is
                                // RIGHT, f_52727_ is false and f_52730_ is LOWER. Only this one
                                // cell is written.
                                BlockState doorstate = Register.doorBlock.m_49966_()
                                        .m_61124_(Door.f_52726_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_))
                                        .m_61124_(Door.f_52728_, DoorHingeSide.RIGHT)
                                        .m_61124_(Door.f_52727_, Boolean.valueOf(false))
                                        .m_61124_(Door.f_52730_, DoubleBlockHalf.LOWER);
                            // Replaces the item's block at blockpos; no block is written at y+1 in
                            // this branch.
                            level.m_7731_(blockpos, doorstate, 3);

                        } else {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                    else if(this==Register.ctcurtain)
                    {
                        // The same backing-cell layout as the wall lamp: NORTH needs z+1 occupied,
                        // SOUTH z-1, EAST x-1 and WEST x+1. Each success writes curtainBlock with
                        // the computed facing.
                        if(blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(),blockpos.m_123343_()+1)).m_60734_() != Blocks.f_50016_) {
                                level.m_7731_(blockpos, Register.curtainBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() - 1)).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.curtainBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            // EAST reads x-1; for blockpos (6,65,6), that is (5,65,6).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.curtainBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.curtainBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }

                    }
                    else if(this==Register.ctlivingtable)
                    {
                        // The same two-wide layout and floor rule as the sofa, writing the left
                        // and right table halves. The NORTH partner is x-1 at the same y.
                        if(blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_()-1,blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.livingtableleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_()), Register.livingtablerightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            // SOUTH uses the partner at x+1, with both floor cells beneath the
                            // pair checked.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.livingtableleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_()), Register.livingtablerightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        // Starts a fresh if after the NORTH/SOUTH chain. Only one facing can
                        // match, so the result equals an else-if chain.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            // EAST partner at z-1; for blockpos (0,64,0) that is (0,64,-1), with
                            // floor cells (0,63,0) and (0,63,-1).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_()-1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.livingtableleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1), Register.livingtablerightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            // WEST partner at z+1, with the same free-partner and solid-floor
                            // conditions.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_()+1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.livingtableleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1), Register.livingtablerightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }

                    }
                    else if(this==Register.ctbathtub)
                    {
                        // The same two-wide rule as the sofa, writing bathtubLeftBlock at blockpos
                        // and bathtubRightBlock in the partner cell.
                        if(blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_()-1,blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.bathtubLeftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_()), Register.bathtubRightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            // SOUTH partner at x+1; both cells beneath the pair must not be
                            // Blocks.f_50016_.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.bathtubLeftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_()), Register.bathtubRightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        // Separate if for EAST; its partner is at z-1.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_()-1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.bathtubLeftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1), Register.bathtubRightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        // Separate if for WEST; its partner is at z+1.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_()+1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.bathtubLeftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1), Register.bathtubRightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }

                    }
                    else if(this==Register.cthomering)
                    {
                        // Backing rule as for the wall lamp: the cell behind the facing must be
                        // occupied before homeringBlock is written with the computed facing.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(),blockpos.m_123343_()+1)).m_60734_() != Blocks.f_50016_) {
                                level.m_7731_(blockpos, Register.homeringBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            // SOUTH reads z-1.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() - 1)).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.homeringBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            // EAST reads x-1.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.homeringBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            // WEST reads x+1.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.homeringBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                    }
                    else if(this==Register.ctlouver)
                    {
                        // Backing rule again. The block written is louveropenBlock, so the piece
                        // starts in that variant with the computed facing.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(),blockpos.m_123343_()+1)).m_60734_() != Blocks.f_50016_) {
                                level.m_7731_(blockpos, Register.louveropenBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            // SOUTH reads z-1.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_() - 1)).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.louveropenBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            // EAST reads x-1.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.louveropenBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            // WEST reads x+1.
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()+1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                                level.m_7731_(blockpos, Register.louveropenBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);

                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                    }
                    else if(this==Register.ctcomdesk)
                    {
                        // The same two-wide rule as the sofa, writing comdeskleftBlock at blockpos
                        // and comdeskrightBlock in the partner cell.
                        if(blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.NORTH) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_()-1,blockpos.m_123342_()-1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.comdeskleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_()-1, blockpos.m_123342_(),blockpos.m_123343_()), Register.comdeskrightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        } else if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.SOUTH) {
                            // SOUTH partner at x+1; for blockpos (10,64,5), that is (11,64,5).
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_())).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.comdeskleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_() + 1, blockpos.m_123342_(), blockpos.m_123343_()), Register.comdeskrightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        // Separate if for EAST; its partner is at z-1.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.EAST) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_()-1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.comdeskleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()-1), Register.comdeskrightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                        // Separate if for WEST; its partner is at z+1.
                        if (blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)==Direction.WEST) {
                            if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1)).m_60734_() == Blocks.f_50016_) {
                                if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_())).m_60734_() != Blocks.f_50016_ && level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_() - 1, blockpos.m_123343_()+1)).m_60734_() != Blocks.f_50016_) {
                                    level.m_7731_(blockpos, Register.comdeskleftBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                    level.m_7731_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_()+1), Register.comdeskrightBlock.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
                                } else {
                                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            } else {
                                level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }

                    }
                    else if(this==Register.ctdoorl)
                    {

                        // Mirrors the other door branch: it needs the cell above to be occupied
                        // and writes only the lower cell.
                        if (level.m_8055_(new BlockPos(blockpos.m_123341_(), blockpos.m_123342_()+1,blockpos.m_123343_())).m_60734_() != Blocks.f_50016_) {

                            // Identical to the other door state except for the hinge, which is
                            // LEFT here, so the two items produce mirrored single doors from the
                            // same doorBlock.
                            BlockState doorstate = Register.doorBlock.m_49966_()
                                    .m_61124_(Door.f_52726_, blockstate.m_61143_(HorizontalDirectionalBlock.f_54117_))
                                    .m_61124_(Door.f_52728_, DoorHingeSide.LEFT)
                                    .m_61124_(Door.f_52727_, Boolean.valueOf(false))
                                    .m_61124_(Door.f_52730_, DoubleBlockHalf.LOWER);
                            level.m_7731_(blockpos, doorstate, 3);

                        } else {
                            level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }

                    else
                    {
                        // Reached by any instance that matches none of the Register fields. The
                        // block m_7429_ placed is overwritten with Blocks.f_50016_, after the
                        // hooks and trigger have already run.
                        level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                    }






                    // Returned on every path past the m_7429_ check, including those that cleared
                    // blockpos. The caller therefore cannot tell a completed piece from a
                    // placement that was undone.
                    return InteractionResult.SUCCESS;
                }
            }
        }
    }



}
