/*
 * Defines a block that faces one of several horizontal directions, owns a TileEntityCounter at its
 * position and, when used, passes that entity to the player. m_142194_ creates a fresh
 * TileEntityCounter on each call. The interaction method routes to interactWith only when
 * worldIn.f_46443_ is false, and interactWith looks the entity up again at the position before
 * handing it on. Placement, rotation and mirroring act only on HORIZONTAL_FACING.
 */
package bravanex.block;

import bravanex.tileentity.TileEntityCounter;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class Counter extends BaseEntityBlock {

	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;

	public Counter(String unlocalizedName) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(2).m_60918_(SoundType.f_56742_).m_60955_());
		this.setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn,
			BlockHitResult hit) {
		// Work is done only when worldIn.f_46443_ is false, yet SUCCESS is returned either way, so
		// the result does not depend on that flag.
		if (!worldIn.f_46443_) {
			this.interactWith(worldIn, pos, player);
		}
		return InteractionResult.SUCCESS;
	}

	protected void interactWith(Level worldIn, BlockPos pos, Player player) {
		// Reads whatever block entity sits at pos. A null result casts without error and is then
		// filtered out by the instanceof check, leaving the player untouched.
		TileEntityCounter tileentity = (TileEntityCounter) worldIn.m_7702_(pos);
		if (tileentity instanceof TileEntityCounter) {
			// The player receives the entity through m_5893_ and the stat Stats.f_12968_ through
			// m_36220_, both only after a matching entity is found.
			player.m_5893_(tileentity);
			player.m_36220_(Stats.f_12968_);
		}

	}

	public BlockState m_5573_(BlockPlaceContext context) {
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
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call constructs a new entity bound to the given position and state.
		return new TileEntityCounter(pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
}
