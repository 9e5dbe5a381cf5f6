/*
 * Sends a PacketShowerClient holding this block's x, y and z to each player in level.m_6907_(),
 * cast to ServerPlayer, then passes Register.shower with SoundSource.BLOCKS, 0.05f and 1.5f to the
 * level's m_5594_ at this entity's position.
 */
package bravanex.tileentity;

import bravanex.Register;
import bravanex.network.Dispatcher;
import bravanex.network.PacketShowerClient;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityBathroom extends BlockEntity
{
	public TileEntityBathroom( BlockPos pos, BlockState state ) {
		super( Register.TileEntityBathroom, pos, state );
	}
	
	public static void serverTick( Level level, BlockPos pos, BlockState state, TileEntityBathroom blockEntity ) {
		for( Player player : level.m_6907_() ) {
			Dispatcher.sendTo( new PacketShowerClient( pos.m_123341_(), pos.m_123342_(), pos.m_123343_() ), (ServerPlayer)player );
		}
		
		// Uses the entity's own level and position fields rather than the level and pos parameters
		// passed in.
		blockEntity.f_58857_.m_5594_(null, blockEntity.m_58899_(), Register.shower, SoundSource.BLOCKS, 0.05f, 1.5f );
	}
	
}
