/*
 * One class serves the empty vase and every flower-filled vase, and each instance works out which
 * one it is by comparing itself with the blocks held in Register. On use, the empty vase checks
 * the held item against ten flower items and swaps itself for the matching filled block. A filled
 * vase instead picks the item that matches itself, gives it to the player's hand or inventory, and
 * swaps back to Register.vaseBlock. The two if-chains hold the same ten item and block pairs, so a
 * new flower has to be added to both.
 */
package bravanex.block;

import bravanex.Register;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Vase extends Block {
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Margin on the first and third axes: 5.6 gives a box 4.8 wide, from 5.6 to 10.4.
     */
    double onshape = 5.6;

    public Vase(String unlocalizedName) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_());
        this.setRegistryName(unlocalizedName);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
    }

    // An empty vase takes the flower in hand; a filled vase gives its flower back and becomes empty
    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player playerIn, InteractionHand hand, BlockHitResult hit) {
        // The held stack is read once. In the empty branch it is shrunk after the block swap, and
        // in the filled branch it decides how the flower is handed back.
        ItemStack itemstack = playerIn.m_21120_(hand);
        // An identity check against the registered instance, so it only matches when this exact
        // object is the one stored in Register.vaseBlock. Neither branch checks a world flag, so
        // the swap runs wherever this method is called.
        if (this == Register.vaseBlock) {
            if (itemstack.m_41720_() == Items.f_41940_) {
                // Each swap uses m_49966_() of the target block, so the vase's current
                // HORIZONTAL_FACING is not carried over. Example: holding Items.f_41940_ over an
                // empty vase turns it into Register.vaseroseBlock.
                worldIn.m_7731_(pos, Register.vaseroseBlock.m_49966_(), 3);
                // m_41774_(1) is skipped when m_7500_() is true for the player; otherwise it is
                // applied once per use.
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41941_) {
                worldIn.m_7731_(pos, Register.vaseorchidBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41942_) {
                worldIn.m_7731_(pos, Register.vasealliumBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41943_) {
                worldIn.m_7731_(pos, Register.vasehoustoniaBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41944_) {
                worldIn.m_7731_(pos, Register.vaseRedTulipBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41945_) {
                worldIn.m_7731_(pos, Register.vaseOrangeTulipBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41946_) {
                worldIn.m_7731_(pos, Register.vaseWhiteTulipBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41947_) {
                worldIn.m_7731_(pos, Register.vasePinkTulipBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41948_) {
                worldIn.m_7731_(pos, Register.vaseOxeyeDaisyBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_41720_() == Items.f_41939_) {
                worldIn.m_7731_(pos, Register.vaseDandelionBlock.m_49966_(), 3);
                if (!playerIn.m_7500_()) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
            // A held item that matches none of the ten leaves the block unchanged but still
            // reports SUCCESS.
            return InteractionResult.SUCCESS;
        } else {
            // This fallback stack from Items.f_41852_ is kept only when this block matches none of
            // the ten filled vases.
            ItemStack item = new ItemStack(Items.f_41852_);
            if (this == Register.vaseroseBlock) {
                item = new ItemStack(Items.f_41940_);
            } else if (this == Register.vaseorchidBlock) {
                item = new ItemStack(Items.f_41941_);
            } else if (this == Register.vasealliumBlock) {
                item = new ItemStack(Items.f_41942_);
            } else if (this == Register.vasehoustoniaBlock) {
                item = new ItemStack(Items.f_41943_);
            }else if (this == Register.vaseRedTulipBlock) {
                item = new ItemStack(Items.f_41944_);
            } else if (this == Register.vaseOrangeTulipBlock) {
                item = new ItemStack(Items.f_41945_);
            } else if (this == Register.vaseWhiteTulipBlock) {
                item = new ItemStack(Items.f_41946_);
            } else if (this == Register.vasePinkTulipBlock) {
                item = new ItemStack(Items.f_41947_);
            } else if (this == Register.vaseOxeyeDaisyBlock) {
                item = new ItemStack(Items.f_41948_);
            } else if (this == Register.vaseDandelionBlock) {
                item = new ItemStack(Items.f_41939_);
            }

            // When the held stack reports m_41619_(), the flower goes into that hand. Otherwise it
            // is offered through m_36356_, and if that returns false it is passed to m_36176_ with
            // false.
            if (itemstack.m_41619_()) {
                playerIn.m_21008_(hand, item);
            } else if (!playerIn.m_36356_(item)) {
                playerIn.m_36176_(item, false);
            }

            // The swap back to the empty vase comes after the item is handed over, whichever route
            // the item took.
            worldIn.m_7731_(pos, Register.vaseBlock.m_49966_(), 3);

            return InteractionResult.SUCCESS;
        }
    }

    /**
     * A fixed box that ignores the facing and is rebuilt on every call: 5.6 to 10.4 on the first
     * and third axes and 0 to 11.2 on the second.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) { return Block.m_49796_(onshape, 0D, onshape, 16.0D-onshape, 11.2D, 16.0D-onshape); }

    public BlockState m_5573_(BlockPlaceContext context) {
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
        builder.m_61104_(HORIZONTAL_FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }
}
