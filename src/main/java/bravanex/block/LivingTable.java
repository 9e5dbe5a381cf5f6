/*
 * Defines one half of a two-block table: each instance is either the left or the right half, told
 * apart by comparing itself with the instances held in Register. On placement the table faces the
 * placer, rotation and mirroring keep that facing consistent, and the shape is a half-height slab.
 * When a player breaks one half, the adjacent partner half is removed too. The partner's position
 * comes from the facing and from which half was broken.
 */
package bravanex.block;

import bravanex.Register;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LivingTable extends Block
{
	/**
	 * Reuses the standard horizontal facing property, so only the four horizontal directions are
	 * possible values.
	 */
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	
	public LivingTable(String unlocalizedName) {
		super(Block.Properties.m_60939_(Material.f_76275_)
				.m_60978_(0.3F)
				.m_60918_(SoundType.f_56744_)
				.m_60955_()
		);
		setRegistryName(unlocalizedName);
		
		// The default state faces north, and placement overrides it.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(HORIZONTAL_FACING, Direction.NORTH));
	}
	
	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		// The broken half is cleared to air first, with flag 3 (neighbour updates plus client
		// sync), before the partner is looked up.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		// Rebuilding the state from its numeric id and comparing by identity works because block
		// states are shared instances. Since facing is the only property, each branch matches
		// exactly one facing. Within a branch the left half looks one way along the axis and the
		// right half the other way, so a pair finds each other from either end.
		if (this.m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH)) {
			if (this == Register.livingtableleftBlock) {
				// Example: facing north, a left half at x=10 looks for a right half at x=9, and a
				// right half at x=9 looks back to x=10.
				BlockPos pos2 = new BlockPos((pos.m_123341_() - 1), pos.m_123342_(), pos.m_123343_());
				// Only a block of the opposite half is removed, so any other block at that spot is
				// left untouched.
				if (world.m_8055_(pos2).m_60734_() == Register.livingtablerightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.livingtablerightBlock) {
				BlockPos pos2 = new BlockPos((pos.m_123341_() + 1), pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.livingtableleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		} else if (this.m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.SOUTH)) {
			if (this == Register.livingtableleftBlock) {
				BlockPos pos2 = new BlockPos((pos.m_123341_() + 1), pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.livingtablerightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.livingtablerightBlock) {
				BlockPos pos2 = new BlockPos((pos.m_123341_() - 1), pos.m_123342_(), pos.m_123343_());
				if (world.m_8055_(pos2).m_60734_() == Register.livingtableleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		} else if (this.m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.EAST)) {
			if (this == Register.livingtableleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), (pos.m_123343_() - 1));
				if (world.m_8055_(pos2).m_60734_() == Register.livingtablerightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.livingtablerightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), (pos.m_123343_() + 1));
				if (world.m_8055_(pos2).m_60734_() == Register.livingtableleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		} else if (this.m_49803_(Block.m_49956_(state)) == this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.WEST)) {
			if (this == Register.livingtableleftBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), (pos.m_123343_() + 1));
				if (world.m_8055_(pos2).m_60734_() == Register.livingtablerightBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			} else if (this == Register.livingtablerightBlock) {
				BlockPos pos2 = new BlockPos(pos.m_123341_(), pos.m_123342_(), (pos.m_123343_() - 1));
				if (world.m_8055_(pos2).m_60734_() == Register.livingtableleftBlock) {
					world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
		// Returns true whether or not a partner was found, since the broken half has already been
		// replaced with air.
		return true;
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// Box coordinates are in sixteenths of a block, so the shape covers the full footprint but
		// only the lower 8 of 16 in height, the same for every facing.
		return Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The table faces opposite the placer's horizontal look direction, that is, back toward
		// the player.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}
	
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation turns only the stored facing, since that is the sole property.
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}
	
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is expressed as the rotation the mirror implies for the current facing, then
		// applied to the whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Registering the facing property here is what lets the constructor and placement set it
		// on states.
		builder.m_61104_(HORIZONTAL_FACING);
	}
	
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
}
