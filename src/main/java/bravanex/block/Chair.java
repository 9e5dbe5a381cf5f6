/*
 * Defines a seat block that faces one of several horizontal directions, with an outline made of a
 * backrest plus a seat and precomputed for each state. The constructor sets the starting facing to
 * NORTH, then calls generateShapes once and stores a map from each listed state to its combined
 * shape in SHAPES. Both shape methods only read that map. The interaction method hands sitting off
 * to EntitySittableBlock. Placement, rotation and mirroring all read or write the single
 * HORIZONTAL_FACING property that m_7926_ adds to the state definition.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.List;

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

public class Chair extends Block{
	/**
	 * Holds the same DirectionProperty object as HorizontalDirectionalBlock.f_54117_ rather than a
	 * new property.
	 */
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Filled once in the constructor and never reassigned; both shape methods return entries from
	 * it.
	 */
	public final ImmutableMap<BlockState, VoxelShape> SHAPES;

	public Chair(String unlocalizedName) {
		super(
				BlockBehaviour.Properties.m_60939_(Material.f_76320_)
				.m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_60955_());
		this.setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
		// Runs after the default state is set, so the map gets one entry per state in the list
		// from m_49965_().m_61056_().
		this.SHAPES = this.generateShapes(this.m_49965_().m_61056_());
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand,
			BlockHitResult rayTraceResult) {
		// Delegates entirely to EntitySittableBlock.create with the world, position, 0.4 and
		// player, and returns its result unchanged; the state, hand and hit result are ignored.
		return EntitySittableBlock.create(world, pos, 0.4D, player);
	}

	// Builds the backrest + seat outline for every facing state.
	private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
		// Both boxes start 3 units in from each side along x, so they span 3 to 13. The backrest
		// spans z 3 to 5 and rises to 19.5, while the seat spans z 5 to 13 up to 10, so the two
		// meet at z 5.
		double inset = 3.0D;
		// Each box is drawn facing NORTH, rotated, and expanded by getRotatedShapes into an array
		// that the loop indexes by the value m_122416_() gives for a state's facing.
		VoxelShape[] BACKREST = VoxelShapeHelper
				.getRotatedShapes(VoxelShapeHelper.rotate(m_49796_(inset, 0.0D, inset, 16.0D - inset, 19.5D, 5.0D), Direction.NORTH));
		VoxelShape[] BASE = VoxelShapeHelper
				.getRotatedShapes(VoxelShapeHelper.rotate(m_49796_(inset, 0.0D, 5.0D, 16.0D - inset, 10.0D, 13.0D), Direction.NORTH));
		ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
		UnmodifiableIterator iterator = states.iterator();

		while (iterator.hasNext()) {
			BlockState state = (BlockState) iterator.next();
			Direction direction = state.m_61143_(HORIZONTAL_FACING);
			List<VoxelShape> shapes = new ArrayList();
			shapes.add(BACKREST[direction.m_122416_()]);
			shapes.add(BASE[direction.m_122416_()]);
			// Merges backrest and seat for that facing, so states sharing a facing get the same
			// combined outline.
			builder.put(state, VoxelShapeHelper.combineAll(shapes));
		}

		return builder.build();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// ImmutableMap.get returns null for any state absent from the list used to build SHAPES.
		return this.SHAPES.get(state);
	}

	@Override
	public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
		return this.SHAPES.get(state);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// The placed state is the default state with its facing replaced by a direction computed
		// from the placement context.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Changes only the facing, to the direction the Rotation maps the current one to; other
		// properties are kept.
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The other methods read and set HORIZONTAL_FACING on this block's states, including the
		// loop in generateShapes, so it is added to the builder here.
		builder.m_61104_(HORIZONTAL_FACING);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
}
