/*
 * Defines a directional oven block backed by a TileEntityOven block entity, with a LIT state
 * driven by redstone. Using the oven on the server opens the block entity's menu. Neighbour
 * changes and scheduled ticks keep LIT in step with whether the block is powered: it turns on at
 * once but turns off only after a short delay. LIT also gates light output, and the ticker hook
 * runs TileEntityOven's server tick only on the server and only for the matching block entity
 * type.
 */
package bravanex.block;

import java.util.Random;

import javax.annotation.Nullable;

import bravanex.Register;
import bravanex.tileentity.TileEntityOven;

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
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class Oven extends BaseEntityBlock
{
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Shares the redstone torch's lit property. Within this class it is set only from redstone
	 * power.
	 */
	public static final BooleanProperty LIT = RedstoneTorchBlock.f_55674_;
	
	public Oven(String unlocalizedName) {
		super(Block.Properties.m_60939_(Material.f_76279_)
				.m_60978_(5.0F)
				.m_60918_(SoundType.f_56749_)
				.m_60953_((blockState) -> {return 15;})
				.m_60955_()
		);
		setRegistryName(unlocalizedName);
		
		// Starts facing north and unlit.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(HORIZONTAL_FACING, Direction.NORTH)
				.m_61124_(LIT, false));
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
		if (!worldIn.f_46443_) {
			// Only the server opens the menu, while the client just reports success.
			this.interactWith(worldIn, pos, player);
		}
		return InteractionResult.SUCCESS;
	}
	
	protected void interactWith(Level worldIn, BlockPos pos, Player player) {
		TileEntityOven tileentity = (TileEntityOven) worldIn.m_7702_(pos);
		if (tileentity instanceof TileEntityOven) {
			// Opens the block entity as a menu for the player, then records a statistic for the
			// interaction.
			player.m_5893_(tileentity);
			player.m_36220_(Stats.f_12968_);
		}
	}
	
	@Override
	public int getLightEmission(BlockState state, BlockGetter world, BlockPos pos) {
        // A lit oven uses the level 15 set in the properties, and an unlit one emits nothing.
        return state.m_61143_(LIT) ? super.getLightEmission(state, world, pos) : 0;
    }
	
	@Override
	public void m_6861_(BlockState state, Level worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
		if (!worldIn.f_46443_) {
			boolean flag = state.m_61143_(LIT);

			// Acts only when LIT disagrees with the current redstone signal at this position.
			if (flag != worldIn.m_46753_(pos)) {
				if (flag) {
					// Lit but no longer powered: turning off is deferred to a tick scheduled 4
					// game ticks later, where power is checked again. A signal that returns within
					// that delay keeps the oven lit.
					worldIn.m_186460_(pos, this, 4);
				} else {
					// Unlit but now powered: cycling the boolean turns it on immediately. Flag 2
					// sends the change to clients without notifying neighbours.
					worldIn.m_7731_(pos, state.m_61122_(LIT), 2);
				}
			}
		}
	}
	
	@Override
	public void m_7458_(BlockState state, ServerLevel worldIn, BlockPos pos, Random random) {
		if (!worldIn.f_46443_) {
			// Turns off only if the oven is still unpowered when the delayed tick fires. If power
			// came back in the meantime, the state is left lit.
			if (state.m_61143_(LIT) && !worldIn.m_46753_(pos)) {
				worldIn.m_7731_(pos, state.m_61122_(LIT), 2);
			}
		}
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Faces the placer and starts lit if the spot is already powered, so no neighbour change
		// is needed to light it.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_()).m_61124_(LIT, context.m_43725_().m_46753_(context.m_8083_()));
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
		// Both properties must be registered here for the default state and placement to set them.
		builder.m_61104_(LIT);
	}
	
	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each oven position gets its own block entity.
		return new TileEntityOven(pos, state);
	}
	
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
	
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
		// Passes the registered oven type, so a ticker is only produced when the requested type is
		// that type.
		return createFurnaceTicker(level, blockEntityType, Register.TileEntityOven);
	}
	
	@Nullable
	protected static <T extends BlockEntity> BlockEntityTicker<T> createFurnaceTicker(Level level, BlockEntityType<T> blockEntityType,
			BlockEntityType<? extends TileEntityOven> tileEntityOvenType) {
		// Returns null on the client, so ticking happens only on the server. There the helper
		// gives a ticker only when the requested type equals the oven type, and that ticker
		// forwards each tick to TileEntityOven.serverTick with the block entity cast to
		// TileEntityOven.
		return level.f_46443_
				? null
				: m_152132_(blockEntityType, tileEntityOvenType,
						(tickLevel, tickPos, tickState, blockEntity) -> TileEntityOven.serverTick(tickLevel, tickPos, tickState, (TileEntityOven) blockEntity));
	}
}
