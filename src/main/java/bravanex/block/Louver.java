/*
 * Defines a thin wall-panel block with two variants, open and closed, and using one swaps it for
 * the other. The constructor precomputes one shape per state into SHAPES, and both the outline and
 * the occlusion lookups read from that map. Placement, rotation and mirroring all work on the
 * single horizontal facing property, which the toggle carries over to the other variant.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Louver extends Block
{
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Per-instance map from every possible state of this block to its shape. It is built once in
	 * the constructor, so shape lookups do no geometry work at runtime.
	 */
	public final ImmutableMap<BlockState, VoxelShape> SHAPES;
	
	public Louver(String unlocalizedName) {
		super(Block.Properties.m_60939_(Material.f_76320_)
				.m_60978_(2.0F)
				.m_60918_(SoundType.f_56736_)
				.m_60955_()
		);
		setRegistryName(unlocalizedName);
		
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(HORIZONTAL_FACING, Direction.NORTH));
		
		// This has to run after the state definition exists, because it iterates over all possible
		// states. Every state gets an entry, so later lookups for this block's own states always
		// find one.
		SHAPES = this.generateShapes(this.m_49965_().m_61056_());
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
		// The swap only happens on the server, and flag 3 syncs the result to clients.
		if (!world.f_46443_) {
			if (this == Register.louveropenBlock) {
				// Replacing the block with the other variant copies over the current facing, so
				// toggling never turns the panel.
				world.m_7731_(pos, Register.louvercloseBlock.m_49966_().m_61124_(HORIZONTAL_FACING, world.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);
	        } else if (this == Register.louvercloseBlock) {
	        	world.m_7731_(pos, Register.louveropenBlock.m_49966_().m_61124_(HORIZONTAL_FACING, world.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);
	        }
		}
		// Success is returned on both sides, so the client treats the use as handled even though
		// it changes nothing locally.
		return InteractionResult.SUCCESS;
	}
	
	private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
		// The base panel spans the full width and height but is only 1.6 sixteenths deep, at the
		// low-z edge. The helper turns it into a set of rotated shapes indexed by direction.
		VoxelShape[] Main = VoxelShapeHelper.getRotatedShapes(
				VoxelShapeHelper.rotate(Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 1.6D), Direction.NORTH));
		ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder<>();
			
		for (BlockState state : states) {
			final Direction direction = state.m_61143_(HORIZONTAL_FACING);
			final List<VoxelShape> shapes = new ArrayList<>();
			// The facing's data value selects the matching rotated shape from that set. Each state
			// gets a one-element list that is then combined.
			shapes.add(Main[direction.m_122416_()]);
			builder.put(state, VoxelShapeHelper.combineAll(shapes));
		}
		return builder.build();
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// Only states of this block are passed here, and all of them have entries in the map.
		return SHAPES.get(state);
	}
	
	@Override
	public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Occlusion uses the same thin shape as the outline, so the panel only hides the faces it
		// actually covers.
		return SHAPES.get(state);
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The panel faces opposite the placer's horizontal look direction.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}
	
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}
	
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HORIZONTAL_FACING);
	}
	
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
}
