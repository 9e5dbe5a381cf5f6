/*
 * Runs a two-block refrigerator, whose halves are checked against Register.refrigeratorTopBlock
 * and Register.refrigeratorBotBlock. Only the bottom half creates a TileEntityRefrigerator, so a
 * click on either half is routed through interactWith to the bottom position, and breaking either
 * half also clears its partner. Each state holds a horizontal facing and a LIT flag that is kept
 * in line with the level's m_46753_ check at the block's position. Outlines for every state are
 * built once in the constructor into SHAPES, and both shape queries read them from there.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import bravanex.Register;
import bravanex.extra.VoxelShapeHelper;
import bravanex.tileentity.TileEntityRefrigerator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Refrigerator extends BaseEntityBlock {

	/**
	 * Reuses HorizontalDirectionalBlock's property; generateShapes uses this direction to pick a
	 * rotated outline.
	 */
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	
	/**
	 * Holds one outline per possible state, filled in the constructor; both shape methods return
	 * entries from this map.
	 */
	public final ImmutableMap<BlockState, VoxelShape> SHAPES;
	
	/**
	 * Reuses RedstoneTorchBlock's boolean property, so LIT is the same property object that block
	 * uses.
	 */
	public static final BooleanProperty LIT = RedstoneTorchBlock.f_55674_;
	
	/**
	 * The default state faces NORTH and is unlit. generateShapes walks every state from the state
	 * definition, so it needs both properties registered in m_7926_ before it runs.
	 */
	public Refrigerator(String unlocalizedName) {
		super(Properties.m_60939_(Material.f_76279_).m_60978_(5).m_60918_(SoundType.f_56749_).m_60955_());
		setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH).m_61124_(LIT, Boolean.valueOf(false)));
		SHAPES = this.generateShapes(this.m_49965_().m_61056_());
	}
	
	/**
	 * Acts only when f_46443_ is false, but returns SUCCESS on both sides. A click on the top half
	 * opens the entity one block down, and only if that block is the bottom half. A click on any
	 * other instance needs the top half directly above. For example, a top at y=65 over a bottom
	 * at y=64 opens the entity at y=64, while a lone half opens nothing.
	 */
	@SuppressWarnings("deprecation")
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player,
			InteractionHand handIn, BlockHitResult hit) {
		if (!worldIn.f_46443_) {
			if (worldIn.m_8055_(pos).m_60734_() == Register.refrigeratorTopBlock) {
				if (worldIn.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() == Register.refrigeratorBotBlock) {
					this.interactWith(worldIn, new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()), player);
				}
			}else{
				if (worldIn.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() == Register.refrigeratorTopBlock) {
					this.interactWith(worldIn, pos, player);
				}
			}
		}
		return InteractionResult.SUCCESS;
	}
	
	   /**
	    * Keeps LIT in step with m_46753_. If the signal appears while LIT is off, LIT is cycled on
	    * at once. If the signal is gone while LIT is on, the change is not made here; a tick is
	    * scheduled 4 ticks later and m_7458_ checks again.
	    */
	   @SuppressWarnings("deprecation")
	   public void m_6861_(BlockState state, Level worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
		      if (!worldIn.f_46443_) {
		         boolean flag = state.m_61143_(LIT);
		         if (flag != worldIn.m_46753_(pos)) {
		            if (flag) {
		               worldIn.m_186460_(pos, this, 4);
		            } else {
		               worldIn.m_7731_(pos, state.m_61122_(LIT), 2);
		            }
		         }

		      }
	   }
	
	   /**
	    * Finishes the delayed switch-off scheduled by m_6861_. LIT is cycled off only if it is
	    * still on and the signal is still absent, so a signal that comes back within the delay
	    * leaves it lit.
	    */
	   @SuppressWarnings("deprecation")
	   public void m_7458_(BlockState state, ServerLevel worldIn, BlockPos pos, Random random) {
		      if (!worldIn.f_46443_ && state.m_61143_(LIT) && !worldIn.m_46753_(pos)) {
		         worldIn.m_7731_(pos, state.m_61122_(LIT), 2);
		      }
	   }

	/**
	 * Opens the entity at pos as the player's menu and then awards the stat. Callers pass the
	 * bottom position, because m_142194_ gives only the bottom half an entity.
	 */
	protected  void interactWith(Level worldIn, BlockPos pos, Player player) {
		TileEntityRefrigerator tileentity = (TileEntityRefrigerator) worldIn.m_7702_(pos);
		if (tileentity instanceof TileEntityRefrigerator) {
			player.m_5893_(tileentity);
			player.m_36220_(Stats.f_12968_);
		}
	}

	/**
	 * Clears the broken position first. It then clears the block directly above if that is a top
	 * half, and the block directly below if that is a bottom half, so breaking either piece
	 * removes the pair. It returns true without calling the superclass.
	 */
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		world.m_7731_(pos,Blocks.f_50016_.m_49966_(),3);
		if (world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_())).m_60734_() == Register.refrigeratorTopBlock) {
			world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_()),Blocks.f_50016_.m_49966_(),3);
		}
		if (world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_())).m_60734_() == Register.refrigeratorBotBlock) {
			world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1,pos.m_123343_()),Blocks.f_50016_.m_49966_(),3);
		}
		return true;
	}
	
	/**
	 * Builds one full-width, full-height box spanning 2.4 to 13.6 on z, defined for NORTH. Each
	 * state takes the rotated copy at its facing's m_122416_ index, so the lit and unlit states of
	 * one facing share the same outline.
	 */
	private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
		VoxelShape[] BACKREST = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0,0,2.4,16,16,13.6),Direction.NORTH));
		  ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
		  for (UnmodifiableIterator iterator = states.iterator(); iterator.hasNext(); ) {
			  BlockState state = (BlockState) iterator.next();
			  Direction direction = state.m_61143_(HORIZONTAL_FACING);
			  List<VoxelShape> shapes = new ArrayList();
			  shapes.add(BACKREST[direction.m_122416_()]);
			  builder.put(state, VoxelShapeHelper.combineAll(shapes));
		  }
		return builder.build();
	}
	
	@SuppressWarnings("deprecation")
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		return this.SHAPES.get(state);
	}

	@SuppressWarnings("deprecation")
	public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
		return this.SHAPES.get(state);
	}

	/**
	 * The block faces opposite the context's m_7820_ direction. It starts lit if m_46753_ is
	 * already true at the clicked position, so it does not wait for a neighbour change.
	 */
	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_()).m_61124_(LIT, Boolean.valueOf(context.m_43725_().m_46753_(context.m_8083_())));
	}

	/**
	 * Rotation changes only the facing; LIT is kept.
	 */
	@SuppressWarnings("deprecation")
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}

	/**
	 * Mirroring is applied as the rotation that the mirror gives for the current facing.
	 */
	@SuppressWarnings("deprecation")
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HORIZONTAL_FACING);
		builder.m_61104_(LIT);
	}
	
	  /**
	   * Only the bottom instance gets an entity. Every other instance returns null, which is why
	   * interaction and ticking centre on the bottom.
	   */
	  @Nullable
	  public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		if (this == Register.refrigeratorBotBlock) {
			return new TileEntityRefrigerator(pos, state);
		}else {
		return null;
		}
	  }

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
	
	@Nullable
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
			BlockEntityType<T> blockEntityType) {
		return createFurnaceTicker(level, blockEntityType, Register.TileEntityRefrigerator);
	}

	/**
	 * Returns null while f_46443_ is true, so ticks only run where it is false. Otherwise
	 * m_152132_ is given the requested type and Register.TileEntityRefrigerator, and each tick is
	 * forwarded to TileEntityRefrigerator.serverTick with the entity cast.
	 */
	@Nullable
	protected static <T extends BlockEntity> BlockEntityTicker<T> createFurnaceTicker(Level level,
			BlockEntityType<T> blockEntityType, BlockEntityType<? extends TileEntityRefrigerator> tileEntityType) {
		return level.f_46443_ ? null
				: m_152132_(blockEntityType, tileEntityType,
						(level2, pos, state, entity) -> TileEntityRefrigerator.serverTick(level2, pos, state,
								(TileEntityRefrigerator) entity));
	}
	   
	
	
}
