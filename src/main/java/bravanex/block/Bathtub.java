/*
 * Implements a two-cell bathtub whose left and right halves each come in an empty and a filled
 * kind; every behaviour here branches on whether this instance is one of the four Register blocks.
 * Using Items.f_42447_ on an empty half turns it and its partner into the filled kinds and puts
 * Items.f_42446_ in the hand, and Items.f_42446_ on a filled half does the reverse. Other items on
 * a filled half, and Items.f_42447_ on anything that is not an empty half, seat the player through
 * EntitySittableBlock. Breaking a half clears its partner as well. The partner is found by one
 * facing-to-offset table that is written out in both m_6227_ and onDestroyedByPlayer, so any
 * change to it must be made in both places.
 */
package bravanex.block;

import java.util.ArrayList;
import java.util.List;

import bravanex.Register;
import bravanex.extra.EntitySittableBlock;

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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModInfo;

import realsurvivor.network.Dispatcher;
import realsurvivor.network.server.PacketServerSetDirty;

/**
 * The same class acts as a left or right, empty or filled half depending only on which Register
 * instance it is compared against. An instance matching none of the four never changes the world
 * here: it either seats the player or returns SUCCESS.
 */
public class Bathtub extends Block {
	
	/**
	 * Reuses the property object from HorizontalDirectionalBlock, so this is the same property
	 * that m_7926_ registers and that every facing read and comparison below uses.
	 */
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * The registry name comes straight from the argument. The state passed to m_49959_ has facing
	 * NORTH, so a state that was never given another facing uses the NORTH column of the partner
	 * offsets.
	 */
	public Bathtub(String unlocalizedName) {
		// Every instance of this class is built through this one chain, so each gets the same
		// material, the 1.5F value and the same sound type.
		super(Properties.m_60939_(Material.f_76278_).m_60978_(1.5F).m_60918_(SoundType.f_56742_).m_60955_());
		
		this.setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));

	}
	
	/**
	 * Picks an action from the held item first and from the block kind second. Cases with no
	 * action fall through to SUCCESS, for example Items.f_42446_ on an empty half, or any other
	 * item on an empty half.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player playerIn, InteractionHand hand, BlockHitResult hit) {
		// The stack is read from the hand that was used, and later that same hand receives the
		// swapped item.
		ItemStack itemstack = playerIn.m_21120_(hand);

		// the facing decides on which side the other half of the bathtub sits
		if(itemstack.m_41720_() == Items.f_42447_){
			// Each branch compares the whole state, after the Block.m_49956_ and m_49803_ round
			// trip, with this block's m_49966_() state set to one direction. The four branches
			// differ only in where the partner is looked for.
			if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)) {
				// Left half facing NORTH: the partner right half is one step toward negative x.
				// For example, a left half at (10, 64, 5) checks (9, 64, 5), and a right half
				// there facing NORTH checks x+1, which leads back to (10, 64, 5).
				if(this == Register.bathtubLeftBlock) {
					// Writes this half first, then the partner at the facing-dependent neighbour,
					// only when that cell still holds the partner. Flag 3 is the usual
					// update-plus-client-sync flag, used for every write in this class.
					worldIn.m_7731_(pos, Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					// The neighbour changes only if it is still the empty right half. A missing or
					// already filled partner leaves that cell untouched, while this half still
					// fills.
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubRightBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()), Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					// Unless m_7500_ is true, the held stack is adjusted and the same hand is
					// given a new single Items.f_42446_, so the two items trade places in the
					// hand. The same step repeats in every fill and empty branch.
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else if(this == Register.bathtubRightBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubLeftBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()), Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else {
					// Reached when Items.f_42447_ is used on a block that is neither empty half,
					// such as a filled half. The player is seated with the same 0.05D value that
					// every other seating call passes, and nothing in the world changes.
					return EntitySittableBlock.create(worldIn,pos,0.05D,playerIn);
				}
			}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)) {
				if(this == Register.bathtubLeftBlock) {
					worldIn.m_7731_(pos, Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubRightBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()), Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else if(this == Register.bathtubRightBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubLeftBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()), Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else {
					return EntitySittableBlock.create(worldIn,pos,0.05D,playerIn);
				}
			}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)) {
				if(this == Register.bathtubLeftBlock) {
					worldIn.m_7731_(pos, Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1)).m_60734_() == Register.bathtubRightBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1), Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else if(this == Register.bathtubRightBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1)).m_60734_() == Register.bathtubLeftBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1), Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else {
					return EntitySittableBlock.create(worldIn,pos,0.05D,playerIn);
				}
			}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)) {
				if(this == Register.bathtubLeftBlock) {
					worldIn.m_7731_(pos, Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1)).m_60734_() == Register.bathtubRightBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1), Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else if(this == Register.bathtubRightBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1)).m_60734_() == Register.bathtubLeftBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1), Register.bathtubLeftWaterBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42446_));
					}
				}else {
					return EntitySittableBlock.create(worldIn,pos,0.05D,playerIn);
				}
			}
		}else if(itemstack.m_41720_() == Items.f_42446_){
			if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)) {
				if(this == Register.bathtubLeftWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					// As in filling, the partner is restored only if it is still the filled right
					// half, so a mismatched pair is not forced to match.
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubRightWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}else if(this == Register.bathtubRightWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					// The right half looks the opposite way from the left half, here x+1 for
					// NORTH, which keeps the pair pointing at each other.
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubLeftWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()), Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}
			}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)) {
				if(this == Register.bathtubLeftWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubRightWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}else if(this == Register.bathtubRightWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_())).m_60734_() == Register.bathtubLeftWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()), Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}
			}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)) {
				if(this == Register.bathtubLeftWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1)).m_60734_() == Register.bathtubRightWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}else if(this == Register.bathtubRightWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1)).m_60734_() == Register.bathtubLeftWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1), Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}
			}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)) {
				if(this == Register.bathtubLeftWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1)).m_60734_() == Register.bathtubRightWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1), Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}else if(this == Register.bathtubRightWaterBlock) {
					worldIn.m_7731_(pos, Register.bathtubRightBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(worldIn.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1)).m_60734_() == Register.bathtubLeftWaterBlock)
						worldIn.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1), Register.bathtubLeftBlock.m_49966_().m_61124_(HORIZONTAL_FACING, state.m_61143_(HORIZONTAL_FACING)),3);
					if(!playerIn.m_7500_()) {
						itemstack.m_41774_(1);
						playerIn.m_21008_(hand, new ItemStack(Items.f_42447_));
					}
				}
			}
		}else if(this == Register.bathtubLeftWaterBlock || this == Register.bathtubRightWaterBlock) {
			// The mod list is rebuilt on every use. The packet goes out from the client only when a
			// mod with the id "realsurvivor" is loaded, and sitting happens either way.
			List<String> modlist = new ArrayList<String>();
			// Collects every loaded mod id into a fresh list, only to test for one id below.
			for (IModInfo info : ModList.get().getMods()) {
			   modlist.add(info.getModId());
			}
			if(modlist.contains("realsurvivor") && worldIn.f_46443_) {
				// The value 20 is passed to PacketServerSetDirty unchanged, and nothing else in
				// this class reads or sets it.
				Dispatcher.sendToServer(new PacketServerSetDirty(20));
			}
			// Returns whatever EntitySittableBlock.create reports, so this path never reaches the
			// final SUCCESS.
			return EntitySittableBlock.create(worldIn,pos,0.05D,playerIn);
		}
		// Reached after every fill or empty swap and for every combination that has no action, so
		// the caller sees SUCCESS whether or not anything changed.
		return InteractionResult.SUCCESS;
	}
    
	/**
	 * Clears this cell with the state of Blocks.f_50016_, then looks for a partner using the same
	 * offsets as m_6227_. The first chain only acts for empty halves and the second only for
	 * filled ones, so at most one neighbour write happens for any block.
	 */
	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {	
		// The facing comes from the state argument, not from the world, so clearing this cell
		// first does not disturb the partner lookup that follows.
		world.m_7731_(pos,Blocks.f_50016_.m_49966_(),3);
		// also remove the other half of the bathtub
		if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)) {
			if(this == Register.bathtubLeftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				// Only a partner of the same variant is removed. An empty left half next to a
				// filled right half leaves the filled one standing.
				if(block == Register.bathtubRightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)) {
			if(this == Register.bathtubLeftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubRightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)) {
			// For EAST the empty left half clears an empty right half at z-1. For example,
			// breaking at (10, 64, 5) checks (10, 64, 4).
			if(this == Register.bathtubLeftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubRightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)) {
			if(this == Register.bathtubLeftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubRightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}
		// A second pass for filled halves, using the identical offset table. A filled left half
		// facing SOUTH at (10, 64, 5) clears a filled right half at (11, 64, 5).
		if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)) {
			if(this == Register.bathtubLeftWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				// As above, the partner is cleared only if it is the filled right half. Any other
				// block at that offset stays.
				if(block == Register.bathtubRightWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)) {
			if(this == Register.bathtubLeftWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubRightWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)) {
			if(this == Register.bathtubLeftWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubRightWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}else if(m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)) {
			if(this == Register.bathtubLeftWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubRightWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}else if(this == Register.bathtubRightWaterBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1);
				BlockState blockstate2 = world.m_8055_(pos2);	
				Block block = blockstate2.m_60734_();
				if(block == Register.bathtubLeftWaterBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}
		// This method has already cleared both cells itself, so the block counts as removed.
		return true;
	}
	
	/**
	 * Every state gets the same box: 16 by 16 across and 12.8 high in the units Block.m_49796_
	 * takes, which is 0.8 of the full 16. Facing and fill do not change it.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		return Block.m_49796_(0, 0, 0, 16, 12.8, 16);
	}
	
	/**
	 * The placed facing is the context's m_7820_ direction passed through m_122424_. That stored
	 * facing decides which neighbour m_6227_ and onDestroyedByPlayer treat as the partner, so the
	 * other half pairs only if it sits at the matching offset.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}

	/**
	 * Only the facing changes on rotation, mapped through rot.m_55954_. No cells are written here.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}

	/**
	 * The mirror is turned into a rotation from mirrorIn.m_54846_ of the current facing, and that
	 * rotation is applied to the whole state.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}


	/**
	 * HORIZONTAL_FACING is the only property added, so the state comparisons in m_6227_ and
	 * onDestroyedByPlayer can differ only by facing.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HORIZONTAL_FACING);
	}
	
	/**
	 * RenderShape.MODEL for every state, whatever the facing or fill.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
}
