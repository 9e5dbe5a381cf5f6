/*
 * Defines one half of a two-block desk; Register holds a left and a right instance. Breaking
 * either half clears it and, when present, its partner beside it. Which neighbor is checked
 * depends on the half and on which of four facing-specific states the broken state matches.
 * Placement, rotation and mirroring otherwise work only on HORIZONTAL_FACING, which m_7926_ adds
 * to the state definition.
 */
package bravanex.block;

import bravanex.Register;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

public class ComputerDesk extends Block {

	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;

	public ComputerDesk(String unlocalizedName) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(5).m_60918_(SoundType.f_56736_).m_60955_());
		this.setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
	}

	// Breaking one half of the desk also removes the matching other half next to it.
	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		// The broken position is cleared first. The later checks read the passed-in state, not the
		// world, so clearing it does not affect which branch runs.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		// Each branch compares, by reference, the result of m_49803_ on m_49956_(state) against
		// the default state with one facing. If none of the four matches, only the broken block is
		// removed.
		if (this.m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)) {
			// Facing NORTH: the left half looks at x - 1 for a right half, and the right half
			// looks at x + 1. For example, a left half at (10, 64, 5) checks (9, 64, 5).
			if (this == Register.comdeskleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_());
				// The neighbor is cleared only if it holds the counterpart block, so an unrelated
				// block at that spot is left in place.
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskrightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.comdeskrightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		} else if (this.m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)) {
			// SOUTH reverses NORTH: the left half checks x + 1 and the right half checks x - 1.
			if (this == Register.comdeskleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskrightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.comdeskrightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		} else if (this.m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)) {
			// EAST switches to the z axis: the left half checks z - 1 and the right half z + 1.
			if (this == Register.comdeskleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskrightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.comdeskrightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		} else if (this.m_49803_(Block.m_49956_(state)) == m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)) {
			// WEST reverses EAST: the left half checks z + 1 and the right half z - 1.
			if (this == Register.comdeskleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskrightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.comdeskrightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
				if (world.m_8055_(pos2).m_60734_() == Register.comdeskleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}

		// Returns true in every case, including when no partner was found or no facing matched.
		return true;
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only the facing changes, set to whatever the Rotation maps the current facing to.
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
