/*
 * Defines a thin panel that faces one of several horizontal directions and has two registered
 * variants, Register.curtainBlock and Register.curtainoffBlock, which the interaction method swaps
 * between. Shapes are precomputed once in the constructor into SHAPES, one single-box outline per
 * listed state, and both shape methods read from that map. Placement, rotation and mirroring work
 * only on HORIZONTAL_FACING, which m_7926_ adds to the state definition.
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

public class Curtain extends Block {
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	public final ImmutableMap<BlockState, VoxelShape> SHAPES;

	public Curtain(String unlocalizedName) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60978_(0.1F).m_60918_(SoundType.f_56745_).m_60955_());
		this.setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
		// Built after the default state is set, from the states in the list returned by
		// m_49965_().m_61056_().
		this.SHAPES = this.generateShapes(this.m_49965_().m_61056_());
	}

	// Toggles between the open and closed curtain, keeping the facing.
	@Override
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn,
			BlockHitResult hit) {
		// Only runs when worldIn.f_46443_ is false. SUCCESS is returned in every case, including
		// when this instance is neither registered variant and nothing changes.
		if (!worldIn.f_46443_) {
			if (this == Register.curtainBlock) {
				// The facing is read from the world's current state at pos, not from the state
				// argument, and is copied onto the other variant's default state; flag 3 is passed
				// to m_7731_.
				worldIn.m_7731_(pos, Register.curtainoffBlock.m_49966_().m_61124_(HORIZONTAL_FACING, worldIn.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);
			} else if (this == Register.curtainoffBlock) {
				worldIn.m_7731_(pos, Register.curtainBlock.m_49966_().m_61124_(HORIZONTAL_FACING, worldIn.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);
			}
		}
		return InteractionResult.SUCCESS;
	}

	private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
		// One box covers the full 16 by 16 face but only 1.6 deep on z. It is drawn facing NORTH
		// and rotated into an array indexed by the facing's m_122416_() value.
		VoxelShape[] Main = VoxelShapeHelper
				.getRotatedShapes(VoxelShapeHelper.rotate(m_49796_(0D, 0D, 0D, 16D, 16D, 1.6D), Direction.NORTH));
		ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
		UnmodifiableIterator iterator = states.iterator();

		while (iterator.hasNext()) {
			BlockState state = (BlockState) iterator.next();
			Direction direction = state.m_61143_(HORIZONTAL_FACING);
			List<VoxelShape> shapes = new ArrayList();
			shapes.add(Main[direction.m_122416_()]);
			// combineAll is given a single-element list, so the stored shape is just the rotated
			// box for that facing.
			builder.put(state, VoxelShapeHelper.combineAll(shapes));
		}

		return builder.build();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// Null for any state missing from the list used to build SHAPES.
		return this.SHAPES.get(state);
	}

	@Override
	public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
		return this.SHAPES.get(state);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// The default state with only its facing replaced by a direction computed from the
		// placement context.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HORIZONTAL_FACING);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
}
