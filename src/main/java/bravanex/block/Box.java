/*
 * Turns a placed box into one of 28 furniture pieces when a player breaks it. The piece is chosen
 * by the number stored in the box's TileEntityBox. Breaking runs a long if-else chain. Each branch
 * tests neighbouring cells against Blocks.f_50016_ and then does one of two things. On success it
 * writes the furniture block states (one, two or four cells, placed and turned from the box's
 * HORIZONTAL_FACING) and calls Finish. On failure it drops the box's contents plus a
 * Register.itembox stack, sets the cell to Blocks.f_50016_ and calls Fail with a reason string.
 * Using the box passes its TileEntityBox to player.m_5893_. Placement, rotation and mirroring
 * maintain HORIZONTAL_FACING, and a ticker runs TileEntityBox::serverTick only where the level's
 * f_46443_ flag is false.
 */
package bravanex.block;

import bravanex.Register;
import bravanex.tileentity.TileEntityBox;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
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
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Each box cell carries exactly one HORIZONTAL_FACING value and one TileEntityBox, and all per-box
 * state lives in those two places. The class itself keeps no instance fields. The facing decides
 * both which neighbours a break inspects and how most of the built furniture is turned. So the
 * same box rotated before breaking checks a different footprint and can succeed or fail
 * differently.
 */
public class Box extends Block implements EntityBlock {
    /**
     * Taken from HorizontalDirectionalBlock instead of being created here. That makes it the same
     * property object the break code passes to m_61124_ when it builds the oven, sofa, chair and
     * the other furniture states. The facing-dependent branches below handle its NORTH, SOUTH,
     * EAST and WEST values.
     */
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * All block properties come from one chained BlockBehaviour.Properties call passed to super.
     * The literal 0.1F is the only numeric setting in that chain. The registry name is then taken
     * directly from unlocalizedName.
     */
    public Box(String unlocalizedName) {
        super(BlockBehaviour.Properties
                .m_60939_(Material.f_76272_)
                .m_60978_(0.1F)
                .m_60918_(SoundType.f_56745_)
                .m_60955_());
        this.setRegistryName(unlocalizedName);
        // The default state faces NORTH. m_5573_ replaces this on placement, so NORTH is only what
        // a state built from the default without a placement context carries, for example the
        // states compared against in the facing tests of the break code.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
    }

    // Breaking the box builds the furniture chosen in it when the spot fits; otherwise the box and its contents drop.
    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // The block entity at pos holds both the creat number that picks the furniture and the
        // stored items that are dropped on failure. This one reference is used for Finish or Fail
        // even after pos has been overwritten by the new furniture or by Blocks.f_50016_, because
        // it is read once here before any write.
        TileEntityBox tileEntityBox = (TileEntityBox) world.m_7702_(pos);
        // Everything below runs only when world.f_46443_ is false and the entity really is a
        // TileEntityBox. In any other case the method falls straight through to return false, and
        // nothing is built, dropped or cleared by this override.
        if (!world.f_46443_ && tileEntityBox instanceof TileEntityBox) {
            // getCreatNumber is called again in each else-if rather than stored. The chain tests 1
            // through 28 in order and the first equal value wins. Every branch ends in exactly one
            // of two outcomes for the facing it handles: build and call Finish, or drop, clear and
            // call Fail.
            if (tileEntityBox.getCreatNumber() == 1) {
                // Oven
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // Reached only when the cell directly below (same x and z, y minus one) holds
                    // something other than Blocks.f_50016_. The oven replaces the box at pos and
                    // copies the box's facing read from state. So a box at (4, 70, 9) facing EAST,
                    // with a non-f_50016_ block at (4, 69, 9), becomes an EAST-facing oven at (4,
                    // 70, 9).
                    world.m_7731_(pos, Register.ovenBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    // Finish runs after the new state is written, so by now pos holds the oven,
                    // not this Box. The call works through the tileEntityBox reference captured at
                    // the top of the method.
                    tileEntityBox.Finish(world, pos);
                }else{
                    // This failure path has the same shape in every branch. The two drop steps run
                    // while pos still holds the box, and only afterwards is the cell set to
                    // Blocks.f_50016_. tileEntityBox already passed the TileEntityBox check, so
                    // this inner test only decides whether that class is also a Container; if it
                    // is not, nothing drops and the cell is still cleared.
                    if (tileEntityBox instanceof Container) {
                        // The stored contents leave here. tileEntityBox is passed to
                        // Containers.m_19002_ as the Container to empty at pos.
                        Containers.m_19002_(world, pos, tileEntityBox);
                        // The extra box item is skipped when player.m_7500_() returns true. That
                        // player still gets the contents from the previous step, but no
                        // Register.itembox stack.
                        if (!player.m_7500_()) {
                            // Spawns one fresh Register.itembox stack at the integer coordinates
                            // of pos. A box that cannot build therefore gives back an item for the
                            // box itself besides whatever it held.
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        // Called with pos and this Box after both drop steps and before the cell
                        // is overwritten, so at this moment the box is still the block at pos.
                        world.m_46717_(pos, this);
                    }
                    // Writes Blocks.f_50016_ into the box's cell with flag value 3, the same flag
                    // every write in this method uses. This write is what removes the box on
                    // failure, because the override never calls the default removal.
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // Fail receives the player, the world, pos and a reason string, after the cell
                    // has been cleared. "No ground." is the reason used whenever the cell at y-1
                    // holds Blocks.f_50016_.
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 2) {
                // Counter
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The counter follows the oven's one-cell rule. Only the cell below pos is
                    // tested, and the counter copies the box's facing. Nothing above or beside pos
                    // is looked at, so a counter can be built directly under or against any other
                    // block.
                    world.m_7731_(pos, Register.counterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // The counter has only one reason to fail, so "No ground." is the only message
                    // this branch can give.
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 3) {
                // Refrigerator
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                    // The refrigerator needs two checks, applied in order. First the cell above
                    // must hold Blocks.f_50016_; otherwise the outer else reports "Have some
                    // block.". Then the cell below must not hold it; otherwise this else reports
                    // "No ground.". Both must pass before either half is written, so a failed
                    // check here never leaves one half standing.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        // The top half goes to y+1 first, and then the bottom half overwrites the
                        // box at pos. Both halves copy the box's facing. For a box at (0, 64, 0)
                        // facing WEST, the fridge occupies (0, 64, 0) and (0, 65, 0), both facing
                        // WEST.
                        world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_()), Register.refrigeratorTopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        world.m_7731_(pos, Register.refrigeratorBotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        // Finish is given pos, which now holds the bottom half, not the y+1 cell
                        // that holds the top half.
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        // Here the space above was open, but the cell at y-1 held Blocks.f_50016_,
                        // so the failure is reported as missing support.
                        tileEntityBox.Fail(player, world, pos,"No ground.");
                    }
                }else{
                    // Reached when the cell above holds anything other than Blocks.f_50016_. The
                    // ground is not tested on this path, so a blocked top cell is what gets
                    // reported even when support below is missing as well.
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // Reports the blocked y+1 cell. The box and its contents still drop exactly as
                    // in the no-ground case above.
                    tileEntityBox.Fail(player, world, pos,"Have some block.");
                }
            }else if (tileEntityBox.getCreatNumber() == 4) {
                // Trash can
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The trash can uses the same one-cell rule as the oven and the counter. It
                    // needs a non-f_50016_ block at y-1, replaces the box at pos and copies the
                    // box's facing.
                    world.m_7731_(pos, Register.trashBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // On failure the trash can behaves like every other single-cell piece:
                    // contents and box item drop, the cell is cleared, and Fail gets "No ground.".
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            }else if (tileEntityBox.getCreatNumber() == 5) {

                // Bathroom
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                    // The bathroom repeats the refrigerator's two-cell vertical rule with its own
                    // blocks. y+1 must hold Blocks.f_50016_ and y-1 must not. Only then is the top
                    // half written to y+1 and the bottom half written over the box.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        // The top half is written before the bottom replaces the box. Both copy
                        // the box's facing, so for a SOUTH-facing box both bathroom parts face
                        // SOUTH.
                        world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_()), Register.bathroomTopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        world.m_7731_(pos, Register.bathroomBotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        // The space above was open but nothing supported pos from below, so the
                        // failure is reported as "No ground.".
                        tileEntityBox.Fail(player, world, pos,"No ground.");
                    }
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // Same reason string as the refrigerator's blocked-top case. The two branches
                    // report a blocked y+1 cell identically.
                    tileEntityBox.Fail(player, world, pos,"Have some block.");
                }
            } else if (tileEntityBox.getCreatNumber() == 6) {
                // Toilet
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The toilet is a single cell that needs a non-f_50016_ block at y-1 and
                    // copies the box's facing. Its failure path is the common one with "No
                    // ground.".
                    world.m_7731_(pos, Register.toiletBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            }else if (tileEntityBox.getCreatNumber() == 7) {
                // Vase
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The vase is written from Register.vaseBlock's default state, with no facing
                    // copied. The box's HORIZONTAL_FACING has no effect on it; every vase built
                    // here has whatever orientation that default carries.
                    world.m_7731_(pos, Register.vaseBlock.m_49966_(), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // The only failure cause for the vase is the missing support below.
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 8) {
                // Table
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // Like the vase, the table takes Register.tableBlock's default state
                    // unchanged. Only the cell below is checked, and how the box was turned makes
                    // no difference to the table.
                    world.m_7731_(pos, Register.tableBlock.m_49966_(), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 9) {
                // Chair
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The chair copies the box's facing into Register.chairBlock's state. A box
                    // placed facing EAST therefore builds an EAST-facing chair on the same cell,
                    // provided y-1 holds a non-f_50016_ block.
                    world.m_7731_(pos, Register.chairBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // Failure for the chair comes only from the cell below holding
                    // Blocks.f_50016_.
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 10) {
                // Sofa
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The sofa needs a second cell whose side depends on the facing: x-1 for
                    // NORTH, x+1 for SOUTH, z-1 for EAST and z+1 for WEST. The branch is chosen by
                    // comparing a state derived from the box's state (through m_49956_ and
                    // m_49803_) with this block's default state set to each facing. This first
                    // test requires the partner cell at x-1 to hold Blocks.f_50016_.
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        // Both cells of the footprint need a non-f_50016_ block beneath. For a
                        // NORTH box at (10, 64, 5) those are (10, 63, 5) and (9, 63, 5). If either
                        // holds Blocks.f_50016_, the result is "No ground.".
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            // The left part replaces the box at pos, and the right part goes to
                            // the partner cell. Both copy the box's facing, so which side the
                            // right part lands on is fixed relative to that facing. With the
                            // example above, left lands at (10, 64, 5) and right at (9, 64, 5).
                            world.m_7731_(pos, Register.sofaleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()), Register.sofarightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            // Finish gets pos, the cell holding the left part; the right part's
                            // cell is never passed to it.
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        // The partner cell was occupied. Support below is not examined on this
                        // path, so "Have some block." is reported even if the ground is also
                        // missing.
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            // The left part again sits on the box's own cell and the right part on
                            // the partner cell. Both take the box's SOUTH facing.
                            world.m_7731_(pos, Register.sofaleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()), Register.sofarightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                            // With EAST the right part ends up on the smaller z. For the example
                            // it is written at (10, 64, 4), while the left replaces the box at
                            // (10, 64, 5).
                            world.m_7731_(pos, Register.sofaleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1), Register.sofarightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.sofaleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1), Register.sofarightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        // As in the other three facings, an occupied partner cell ends the sofa
                        // with "Have some block.", and the ground is not tested first.
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 11) {
                // Bed
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // A bed takes a two-by-two footprint. For NORTH it covers x-1..x and z..z+1,
                    // and all three cells other than pos must hold Blocks.f_50016_, else "Have
                    // some block.". For a box at (0, 64, 0) those cells are (-1, 64, 0), (0, 64,
                    // 1) and (-1, 64, 1). Any one of them being occupied is enough to fail.
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_){
                        // All four cells one level down must hold something other than
                        // Blocks.f_50016_, including the one under the box itself; any single gap
                        // gives "No ground.". In the example these are (0, 63, 0), (-1, 63, 0),
                        // (0, 63, 1) and (-1, 63, 1).
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                            // Unlike the sofa, the bed parts do not copy the box's facing. Every
                            // branch writes the opposite direction: NORTH builds SOUTH, SOUTH
                            // builds NORTH, EAST builds WEST and WEST builds EAST. Here the top
                            // pair sits on row z+1 and the bottom pair on the box's row, with the
                            // left parts on the box's column and the right parts on x-1.
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1), Register.bedlefttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()+1), Register.bedrighttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH), 3);
                            // The box's own cell becomes bedleftbot, after both top parts are
                            // written. Only then is the remaining bottom-right cell at x-1 filled.
                            world.m_7731_(pos, Register.bedleftbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()), Register.bedrightbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH), 3);
                            // Finish gets pos, which now holds bedleftbot; the other three bed
                            // cells are not passed to it.
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        // Any one of the three footprint cells being occupied leads here, and the
                        // four cells below are not examined in that case.
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                            // For a box at (0, 64, 0) facing SOUTH this branch writes left top at
                            // (0, 64, -1), left bottom at (0, 64, 0), right top at (1, 64, -1) and
                            // right bottom at (1, 64, 0). All four were checked above, and the
                            // box's cell is written second here rather than third as in NORTH.
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1), Register.bedlefttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH), 3);
                            world.m_7731_(pos, Register.bedleftbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()-1), Register.bedrighttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()), Register.bedrightbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            // At least one of the four cells one level below the SOUTH footprint
                            // held Blocks.f_50016_.
                            tileEntityBox.Fail(player, world, pos, "No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                            // For a box at (0, 64, 0) facing EAST: left top (-1, 64, 0), left
                            // bottom (0, 64, 0), right top (-1, 64, -1), right bottom (0, 64, -1).
                            // The four cells below these must all have been non-f_50016_.
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()), Register.bedlefttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST), 3);
                            world.m_7731_(pos, Register.bedleftbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()-1), Register.bedrighttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1), Register.bedrightbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_ &&
                                world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                            // For a box at (0, 64, 0) facing WEST: left top (1, 64, 0), left
                            // bottom (0, 64, 0), right top (1, 64, 1), right bottom (0, 64, 1).
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()), Register.bedlefttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST), 3);
                            world.m_7731_(pos, Register.bedleftbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()+1), Register.bedrighttopBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1), Register.bedrightbotBlock.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 12) {
                // Window 4s
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The four-pane window needs only support at y-1 and copies the box's facing.
                    // Nothing beside or above pos is checked, so it can be built against other
                    // blocks.
                    world.m_7731_(pos, Register.windows4Block.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 13) {
                // Windows 1
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The single window has the same rule as the four-pane one, but uses
                    // Register.windows1Block. The only failure is missing support below.
                    world.m_7731_(pos, Register.windows1Block.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 14) {
                // Lamp Top
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The lamp top reverses the usual test. It checks the cell above (y+1) and
                    // builds only when that cell holds something other than Blocks.f_50016_; the
                    // cell below is not checked at all. It uses Register.lamptopBlock's default
                    // state, so the box's facing is ignored.
                    world.m_7731_(pos, Register.lamptopBlock.m_49966_(), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // "Have not bind block." is the reason used where the missing neighbour is the
                    // one the piece attaches to; for the lamp top that is the cell at y+1.
                    tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                }
            } else if (tileEntityBox.getCreatNumber() == 15) {
                // Lamp Wall Top
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // This piece checks the cell below, not the cell above as the lamp top does.
                    // It takes Register.lampwalltopBlock's default state with no facing copied.
                    world.m_7731_(pos, Register.lampwalltopBlock.m_49966_(), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 16) {
                // Lamp High
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                    // The tall lamp uses the refrigerator's two-cell vertical tests: y+1 must hold
                    // Blocks.f_50016_ and y-1 must not. Neither half copies the box's facing; both
                    // use their blocks' default states.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        // The top half at y+1 is written before the bottom half replaces the box.
                        // A box at (2, 64, 2) yields (2, 64, 2) bottom and (2, 65, 2) top.
                        world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_()), Register.lamphighttopBlock.m_49966_(), 3);
                        world.m_7731_(pos, Register.lamphightbotBlock.m_49966_(), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"No ground.");
                    }
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // Reached when y+1 is occupied; the cell below is not examined on this path.
                    tileEntityBox.Fail(player, world, pos,"Have some block.");
                }
            } else if (tileEntityBox.getCreatNumber() == 17) {
                // Lamp Wall
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The wall lamp needs an occupied anchor cell instead of support below. The
                    // anchor is z+1 for NORTH, z-1 for SOUTH, x-1 for EAST and x+1 for WEST, the
                    // same pattern the curtain, home ring and louver use. Only that one cell is
                    // checked; nothing below or beside is tested.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.lampwallBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    // For SOUTH the anchor is z-1. A box at (3, 70, 8) needs a non-f_50016_ block
                    // at (3, 70, 7), and the lamp then copies the SOUTH facing.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.lampwallBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }
                // The EAST and WEST tests start new if statements instead of continuing the
                // else-if chain. Because the compared value equals at most one of the four
                // distinct facing states, no more than one of these blocks still runs.
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    // The EAST anchor is x-1. A box at (3, 70, 8) needs a non-f_50016_ block at
                    // (2, 70, 8).
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.lampwallBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    // The WEST anchor is x+1. A box at (3, 70, 8) needs a non-f_50016_ block at
                    // (4, 70, 8).
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.lampwallBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        // Same outcome as the other wall-lamp failures: the box and its contents
                        // drop, and the reason names the missing anchor.
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 18) {
                // Lamp Table
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The table lamp is a single cell that needs support at y-1. Unlike the vase
                    // and the table, it copies the box's facing.
                    world.m_7731_(pos, Register.lamptableBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 19) {
                // ShowCase
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The showcase uses Register.showcaseBlock's default state, so the box's
                    // facing has no effect. It needs only a non-f_50016_ block below.
                    world.m_7731_(pos, Register.showcaseBlock.m_49966_(), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 20) {
                // Door
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                    // The door is a two-cell vertical piece built from Register.doorBlock, with
                    // the refrigerator's order of tests. y+1 must hold Blocks.f_50016_, or the
                    // result is "Have some block.". Then y-1 must not hold it, or the result is
                    // "No ground.".
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        // The lower half copies the box's facing into Door.f_52726_, sets the
                        // hinge to RIGHT, Door.f_52727_ to false and the half to LOWER. The upper
                        // state below differs only in DoubleBlockHalf.UPPER. Building both from
                        // identical values keeps the two halves consistent with each other.
                        BlockState lowerState = Register.doorBlock.m_49966_()
                                .m_61124_(Door.f_52726_, state.m_61143_(HORIZONTAL_FACING))
                                .m_61124_(Door.f_52728_, DoorHingeSide.RIGHT)
                                .m_61124_(Door.f_52727_, false)
                                .m_61124_(Door.f_52730_, DoubleBlockHalf.LOWER);
                        BlockState upperState = Register.doorBlock.m_49966_()
                                .m_61124_(Door.f_52726_, state.m_61143_(HORIZONTAL_FACING))
                                .m_61124_(Door.f_52728_, DoorHingeSide.RIGHT)
                                .m_61124_(Door.f_52727_, false)
                                .m_61124_(Door.f_52730_, DoubleBlockHalf.UPPER);
                        // Here the lower half replaces the box first and the upper half is written
                        // second, the reverse of the refrigerator and lamp order.
                        world.m_7731_(pos,lowerState,3);
                        world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_()),upperState,3);
                        // Finish gets pos, which now holds the lower door half.
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"No ground.");
                    }
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // The cell above was occupied. The door fails before its support is examined.
                    tileEntityBox.Fail(player, world, pos,"Have some block.");
                }
            } else if (tileEntityBox.getCreatNumber() == 21) {
                // Curtain
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The curtain needs an occupied anchor cell behind it, like the wall lamp. For
                    // NORTH that is z+1, so a box at (5, 66, 2) needs a non-f_50016_ block at (5,
                    // 66, 3). The curtain then copies the NORTH facing.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.curtainBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.curtainBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.curtainBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.curtainBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 22) {
                // Living table
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The living table has the sofa's layout with its own left and right blocks.
                    // The partner is at x-1 for NORTH, x+1 for SOUTH, z-1 for EAST and z+1 for
                    // WEST. The partner must hold Blocks.f_50016_, and both cells need a
                    // non-f_50016_ block below.
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            // The left part replaces the box and the right part fills x-1. Both
                            // take the box's facing, so a NORTH box at (8, 64, 8) builds left at
                            // (8, 64, 8) and right at (7, 64, 8).
                            world.m_7731_(pos, Register.livingtableleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()), Register.livingtablerightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.livingtableleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()), Register.livingtablerightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
                // As in the wall lamp, EAST and WEST are separate if statements. Only the one
                // matching the box's facing runs.
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.livingtableleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            // For EAST the right part lands at z-1: a box at (8, 64, 8) puts it at
                            // (8, 64, 7).
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1), Register.livingtablerightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
                // For WEST the partner is z+1, and its support at (x, y-1, z+1) must be
                // non-f_50016_ along with the box's own.
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.livingtableleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1), Register.livingtablerightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 23) {
                // Bath Tub
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The bath tub repeats the sofa and living-table footprint with
                    // Register.bathtubLeftBlock and Register.bathtubRightBlock. For NORTH the
                    // partner at x-1 must hold Blocks.f_50016_, and both cells need support below.
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            // Left on the box's cell, right on x-1, both copying the facing. With
                            // a box at (1, 64, 1): left (1, 64, 1), right (0, 64, 1).
                            world.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
                // EAST and WEST are again separate if statements after the NORTH/SOUTH chain.
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_){
                        // For EAST both (x, y-1, z) and (x, y-1, z-1) must hold something other
                        // than Blocks.f_50016_.
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
                // For WEST a box at (2, 64, 2) pairs with (2, 64, 3) and needs support at (2, 63,
                // 2) and (2, 63, 3).
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 24) {
                // Home ring
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The home ring uses the anchor rule. For NORTH the cell at z+1 must hold
                    // something other than Blocks.f_50016_, and no support below is required. It
                    // copies the box's facing.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.homeringBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    // For SOUTH the anchor is z-1. A box at (0, 65, 0) needs a non-f_50016_ block
                    // at (0, 65, -1).
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.homeringBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    // For EAST the anchor is x-1.
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.homeringBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    // For WEST the anchor is x+1; a missing anchor gives "Have not bind block.".
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.homeringBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 25) {
                // LouverOpen
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The open louver follows the same anchor rule as the curtain and home ring:
                    // z+1 for NORTH, z-1 for SOUTH, x-1 for EAST, x+1 for WEST. It copies the
                    // box's facing.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.louveropenBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    // For a SOUTH box at (6, 67, 6) the anchor checked is (6, 67, 5).
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.louveropenBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    // For EAST the anchor is x-1, so the same box facing EAST checks (5, 67, 6).
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.louveropenBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    // For WEST it checks (7, 67, 6) for the same box.
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        world.m_7731_(pos, Register.louveropenBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have not bind block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 26) {
                // Computer Desk
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)){
                    // The computer desk uses the sofa layout again with Register.comdeskleftBlock
                    // and Register.comdeskrightBlock. For NORTH the partner is x-1; it must hold
                    // Blocks.f_50016_, and both cells need a non-f_50016_ block below.
                    if(world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()-1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            // The left desk part replaces the box and the right part goes to x-1,
                            // both with the box's facing.
                            world.m_7731_(pos, Register.comdeskleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()-1,pos.m_123342_(),pos.m_123343_()), Register.comdeskrightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
                    if(world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_()+1,pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.comdeskleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_()+1,pos.m_123342_(),pos.m_123343_()), Register.comdeskrightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
                // EAST and WEST are separate if statements here too; only the one matching the
                // facing runs.
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
                    // For EAST the partner is z-1. An occupied partner gives "Have some block."
                    // before the ground is looked at.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()-1)).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.comdeskleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()-1), Register.comdeskrightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
                if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
                    // For WEST the partner is z+1. A box at (4, 64, 4) pairs with (4, 64, 5).
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1)).m_60734_() == Blocks.f_50016_){
                        if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_ && world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()+1)).m_60734_() != Blocks.f_50016_){
                            world.m_7731_(pos, Register.comdeskleftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_(),pos.m_123343_()+1), Register.comdeskrightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                            tileEntityBox.Finish(world, pos);
                        }else{
                            if (tileEntityBox instanceof Container) {
                                Containers.m_19002_(world, pos, tileEntityBox);
                                if (!player.m_7500_()) {
                                    Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                                }
                                world.m_46717_(pos, this);
                            }
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            tileEntityBox.Fail(player, world, pos,"No ground.");
                        }
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"Have some block.");
                    }
                }
            } else if (tileEntityBox.getCreatNumber() == 27) {
                // Computer
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                    // The computer is a single cell that needs support at y-1 and copies the box's
                    // facing.
                    world.m_7731_(pos, Register.computerBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)), 3);
                    tileEntityBox.Finish(world, pos);
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    tileEntityBox.Fail(player, world, pos,"No ground.");
                }
            } else if (tileEntityBox.getCreatNumber() == 28) {
                // Door (left hinge)
                if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() == Blocks.f_50016_){
                    // Same checks, state values and write order as the door under number 20. The
                    // only difference is DoorHingeSide.LEFT in both halves.
                    if(world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() != Blocks.f_50016_){
                        // The lower half gets LEFT as its hinge; the upper half below repeats
                        // every value except DoubleBlockHalf.UPPER.
                        BlockState lowerState = Register.doorBlock.m_49966_()
                                .m_61124_(Door.f_52726_, state.m_61143_(HORIZONTAL_FACING))
                                .m_61124_(Door.f_52728_, DoorHingeSide.LEFT)
                                .m_61124_(Door.f_52727_, false)
                                .m_61124_(Door.f_52730_, DoubleBlockHalf.LOWER);
                        BlockState upperState = Register.doorBlock.m_49966_()
                                .m_61124_(Door.f_52726_, state.m_61143_(HORIZONTAL_FACING))
                                .m_61124_(Door.f_52728_, DoorHingeSide.LEFT)
                                .m_61124_(Door.f_52727_, false)
                                .m_61124_(Door.f_52730_, DoubleBlockHalf.UPPER);
                        world.m_7731_(pos,lowerState,3);
                        world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_()),upperState,3);
                        tileEntityBox.Finish(world, pos);
                    }else{
                        if (tileEntityBox instanceof Container) {
                            Containers.m_19002_(world, pos, tileEntityBox);
                            if (!player.m_7500_()) {
                                Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                            }
                            world.m_46717_(pos, this);
                        }
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        tileEntityBox.Fail(player, world, pos,"No ground.");
                    }
                }else{
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // The cell above the box was occupied, so the door could not fit its upper
                    // half.
                    tileEntityBox.Fail(player, world, pos,"Have some block.");
                }
            } else {
                    // Any creat number not matched above, such as 0, 29 or a negative value, lands
                    // here. Nothing is built; the box and its contents drop as on every other
                    // failure.
                    if (tileEntityBox instanceof Container) {
                        Containers.m_19002_(world, pos, tileEntityBox);
                        if (!player.m_7500_()) {
                            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
                        }
                        world.m_46717_(pos, this);
                    }
                // The cell is cleared after the drops, in the same order as the failure paths
                // above.
                world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                // "Some missing." is the reason that only this fall-through case uses.
                tileEntityBox.Fail(player, world, pos,"Some missing.");
            }
        }
        // False is returned on every path, including after a successful build. This override never
        // calls the default removal, so the cell ends up holding whatever the code above wrote.
        // When world.f_46443_ is true or the entity check fails, the box is left unchanged by this
        // method.
        return false;
    }

    /**
     * Use handler. Only when world.f_46443_ is false does it delegate to interactWith. SUCCESS is
     * returned on both sides and regardless of what interactWith found, so the use counts as
     * handled even if no TileEntityBox was present.
     */
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        if (!world.f_46443_) {
            // The player is passed through so interactWith can hand the box entity to that player.
            this.interactWith(world, pos, player);
        }
        // Returned unconditionally, after the side check, so the result does not depend on the
        // lookup in interactWith.
        return InteractionResult.SUCCESS;
    }

    /**
     * Reads the block entity at pos again instead of receiving it from the caller. This works
     * because m_142194_ gives each box cell its own TileEntityBox.
     */
    protected void interactWith(Level world, BlockPos pos, Player player) {
        TileEntityBox tileentity = (TileEntityBox) world.m_7702_(pos);
        if (tileentity instanceof TileEntityBox) {
            // Only a TileEntityBox reaches player.m_5893_. The stat in the next line is recorded
            // in the same guarded block, so it counts only uses that found a box entity.
            player.m_5893_(tileentity);
            player.m_36220_(Stats.f_12968_);
        }
    }

    /**
     * Placement state: the default state with HORIZONTAL_FACING set from context.m_7820_() passed
     * through m_122424_(). This facing later decides the break footprint, the anchor side and the
     * orientation of most furniture, so how the box is placed determines what can be built.
     */
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
    }

    /**
     * Keeps every other value and replaces HORIZONTAL_FACING with rot.m_55954_ applied to the
     * current facing. Rotating a placed box changes which neighbours a later break inspects.
     */
    public BlockState m_6843_(BlockState variant, Rotation rot) {
        return variant.m_61124_(HORIZONTAL_FACING, rot.m_55954_(variant.m_61143_(HORIZONTAL_FACING)));
    }

    /**
     * The current facing is given to mirror.m_54846_, and that result is passed to
     * variant.m_60717_. The new facing comes out of this pair of calls rather than being set
     * directly.
     */
    public BlockState m_6943_(BlockState variant, Mirror mirror) {
        return variant.m_60717_(mirror.m_54846_(variant.m_61143_(HORIZONTAL_FACING)));
    }

    /**
     * Registers HORIZONTAL_FACING as the block's only state property. The constructor's default
     * state, m_5573_, m_6843_ and every break branch set or read it, so it must be declared here.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> state) {
        state.m_61104_(HORIZONTAL_FACING);
    }

    /**
     * Each box cell gets its own TileEntityBox at pos. onDestroyedByPlayer and interactWith later
     * read back that entity to get the creat number and the stored items.
     */
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityBox(pos,state);
    }

    /**
     * Returns RenderShape.MODEL for every state, so the box's appearance does not depend on its
     * facing through this method.
     */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Supplies this block's entity ticker by delegating to createTicker, with
     * Register.TileEntityBox as the type the requested one must equal.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Both the level and the requested type are forwarded, so the decision to tick rests on
        // the side flag and on type identity.
        return createTicker(level, blockEntityType, Register.TileEntityBox);
    }

    /**
     * Returns null when level.f_46443_ is true, so TileEntityBox::serverTick runs only on the same
     * side where onDestroyedByPlayer and m_6227_ do their work. Otherwise the type check is left
     * to createTickerHelper.
     */
    protected static <T extends BlockEntity> BlockEntityTicker<T> createTicker(Level level, BlockEntityType<T> givenType, BlockEntityType<? extends TileEntityBox> boxType) {
        return level.f_46443_ ? null : createTickerHelper(givenType, boxType, TileEntityBox::serverTick);
    }

    /**
     * Returns the ticker only when actualType and expectedType are the same object. That identity
     * is what the unchecked cast rests on. Any other block entity type gets null and therefore no
     * ticker from this block.
     */
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> expectedType, BlockEntityType<E> actualType, BlockEntityTicker<? super E> ticker) {
        return actualType == expectedType ? (BlockEntityTicker<A>)ticker : null;
    }
}
