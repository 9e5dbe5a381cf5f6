/*
 * Runs a two-piece sofa, whose pieces are compared against Register.sofaleftBlock and
 * Register.sofarightBlock and face one of four horizontal directions. Using a piece hands the
 * player to EntitySittableBlock.create. Breaking a piece also clears the opposite piece beside it,
 * at an offset chosen by the facing. An outline made of a backrest and a seat base is built per
 * state into SHAPES in the constructor and returned by both shape queries.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.List;

import bravanex.Register;
import bravanex.extra.EntitySittableBlock;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Sofa extends Block {

	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	
	/**
	 * Holds one outline per facing, built once in the constructor from generateShapes.
	 */
	public final ImmutableMap<BlockState, VoxelShape> SHAPES;

	/**
	 * The default state faces NORTH. SHAPES is filled after the state definition exists, because
	 * generateShapes iterates every possible state.
	 */
	public Sofa(String unlocalizedName) {
		super(Properties.m_60939_(Material.f_76272_).m_60978_(2).m_60918_(SoundType.f_56745_).m_60955_());
		setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
		SHAPES = this.generateShapes(this.m_49965_().m_61056_());
	}
	
	/**
	 * Passes the world, the position, 0.3D and the player to EntitySittableBlock.create and
	 * returns its result unchanged.
	 */
	@SuppressWarnings("deprecation")
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, 
      InteractionHand hand, BlockHitResult rayTraceResult) {
		return EntitySittableBlock.create(world, pos, 0.3D, player);
	}
	
	/**
	 * Clears pos, then looks for the partner at an offset set by the facing. A left piece looks at
	 * x-1 for NORTH, x+1 for SOUTH, z-1 for EAST and z+1 for WEST, and needs a right piece there.
	 * A right piece looks the opposite way and needs a left piece. For example, a left piece at
	 * x=10 facing NORTH clears x=9 only if a right piece is there. A block that is neither piece
	 * only clears itself. The facing test compares the state, looked up again through its id, by
	 * identity against the default state with that facing.
	 */
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		world.m_7731_(pos,Blocks.f_50016_.m_49966_(),3);
		if (m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)) {
			if (this == Register.sofaleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.sofarightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			} else if (this == Register.sofarightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.sofaleftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			} 
		} else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)){
			if (this == Register.sofaleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.sofarightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			} else if (this == Register.sofarightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.sofaleftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)){
			if (this == Register.sofaleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
				if (world.m_8055_(pos2).m_60734_() == Register.sofarightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			} else if (this == Register.sofarightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
				if (world.m_8055_(pos2).m_60734_() == Register.sofaleftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		} else if(m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)){
			if (this == Register.sofaleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
				if (world.m_8055_(pos2).m_60734_() == Register.sofarightBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			} else if (this == Register.sofarightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
				if (world.m_8055_(pos2).m_60734_() == Register.sofaleftBlock) {
					world.m_7731_(pos2,Blocks.f_50016_.m_49966_(),3);
				}
			}
		}
		return true;
	}
	
	private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
		// The backrest spans z 0 to 6.5 at full height. The base fills z 6.5 to 16 up to height 8,
		// a half-height seat. Both boxes are defined for NORTH, rotated into per-direction arrays,
		// and joined per state through VoxelShapeHelper.combineAll.
		VoxelShape[] BACKREST = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0,0,0,16,16,6.5),Direction.NORTH));
		VoxelShape[] BASE = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(0,0,6.5,16,8,16),Direction.NORTH));
		
		  ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
		  for (UnmodifiableIterator iterator = states.iterator(); iterator.hasNext(); ) {
			  BlockState state = (BlockState) iterator.next();
			  Direction direction = state.m_61143_(HORIZONTAL_FACING);
			  List<VoxelShape> shapes = new ArrayList();
			  shapes.add(BACKREST[direction.m_122416_()]);
			  shapes.add(BASE[direction.m_122416_()]);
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
	 * The piece faces opposite the context's m_7820_ direction.
	 */
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}

	@SuppressWarnings("deprecation")
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only the facing changes, which keeps each rotated state a key present in SHAPES.
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}

	@SuppressWarnings("deprecation")
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is applied as the rotation that the mirror gives for the current facing.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}

	/**
	 * Facing is the only property, so SHAPES ends up with exactly one entry per horizontal
	 * direction.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HORIZONTAL_FACING);
	}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
	  
	
}
