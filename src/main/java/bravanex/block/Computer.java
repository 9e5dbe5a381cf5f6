/*
 * Defines a block that faces one of several horizontal directions and has a fixed half-height
 * shape: the shape method answers the same box for every state, whatever the facing. The
 * constructor starts the block facing NORTH, and placement sets the facing from the placement
 * context. Rotation and mirroring only transform that one HORIZONTAL_FACING property, which
 * m_7926_ adds to the state definition.
 */
package bravanex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Computer extends Block {
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;

	public Computer(String unlocalizedName) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(0.3F).m_60918_(SoundType.f_56749_).m_60955_());
		this.setRegistryName(unlocalizedName);
		// NORTH is the facing of the state handed to m_49959_ before any placement logic runs.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
	}

	// Collision covers only the lower half of the block.
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// A new box spanning the full 16 by 16 footprint and 8 units high is built on each call;
		// the state, reader, position and context do not change it.
		return Block.m_49796_(0, 0, 0, 16, 8, 16);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// Keeps the default state and overrides only the facing, using a direction derived from
		// the placement context.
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
		// RenderShape.MODEL is returned for every state.
		return RenderShape.MODEL;
	}
}
