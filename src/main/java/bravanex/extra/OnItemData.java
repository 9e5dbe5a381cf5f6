/*
 * Provides client-side helpers for a show case and a shower. One fills a ShowCase block from a
 * shared static item list and resets its state. Another sends a dirtiness increase to the server
 * while a player stands in a shower block. A third spawns shower particles. Instances read the
 * level held by Minecraft.m_91087_() when each is constructed.
 */
package bravanex.extra;

import java.util.Random;

import bravanex.block.ShowCase;
import bravanex.tileentity.TileEntityBathroom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import realsurvivor.capabilities.IStatus;
import realsurvivor.capabilities.StatusProvider;
import realsurvivor.network.Dispatcher;
import realsurvivor.network.server.PacketServerSetDirty;

@OnlyIn(Dist.CLIENT)
public class OnItemData 
{

	/**
	 * Shared by every instance: 4096 slots, each starting as ItemStack.f_41583_, which are handed
	 * whole to ShowCase.addItem.
	 */
	public static NonNullList<ItemStack> chestContents = NonNullList.m_122780_(4096, ItemStack.f_41583_);
    /**
     * Captured once at construction, so an instance keeps that level even if the client later
     * switches levels.
     */
    public ClientLevel level = Minecraft.m_91087_().f_91073_;
    public OnItemData()
    {

    }
    public static int getX,getY,getZ;
    
    public void updateShowCase(int x,int y,int z)
    {
    	BlockPos pos = new BlockPos(x,y,z);
    	BlockState state = level.m_8055_(pos);
    	Block block = state.m_60734_();
    	if (block instanceof ShowCase)
    	{
    		ShowCase showCase = (ShowCase) block;
    		// Only ShowCase blocks take the list; for any other block the method does nothing.
    		showCase.addItem(level,pos,this.chestContents);
    		BlockState defaultState = showCase.m_49966_();
    		// Afterwards the block's default state is written back with flag 3.
    		level.m_7731_(pos, defaultState, 3);
    	}
    }
    /**
     * Static, so every instance and every shower share one counter.
     */
    static int showerTicks=0;
    private static Random rand = new Random();
    public void onShower(Player player, TileEntityBathroom tileEntity) {
        // Only x and z are tested, strictly inside the block column: for a tile at x 5, z 8 the
        // player needs 5 < x < 6 and 8 < z < 9, at any height.
        if (player.m_20185_() > tileEntity.m_58899_().m_123341_() && player.m_20185_() < tileEntity.m_58899_().m_123341_()+1 && player.m_20189_() > tileEntity.m_58899_().m_123343_() && player.m_20189_() < tileEntity.m_58899_().m_123343_()+1) {
            if(!player.m_7500_()) {
                IStatus status = player.getCapability(StatusProvider.Status_CAP, null).orElse(null);
                // Since showerTicks counts 0..10, one request goes out every 11 calls while the
                // player stands inside.
                if (showerTicks>=10) {
                    showerTicks=0;
                    // Caps dirtiness at 20: a value of 19 sends 20, and at 20 nothing is sent.
                    if (status.getDirty()<20) {
                        Dispatcher.sendToServer(new PacketServerSetDirty(status.getDirty() + 1));
                    }
                } else showerTicks++;
            }
        }
    }
    public void onShower(BlockPos pos) {
        // Each offset falls in [0.35, 0.35 + 1/3); for block x 5 and nextDouble 0.6 it gives 5.55.
        double posX = pos.m_123341_() + 0.35D + rand.nextDouble() / 3D;
        double posZ = pos.m_123343_() + 0.35D + rand.nextDouble() / 3D;
        // Both particles share one random x and z, start with zero velocity, and sit 0.8 above and
        // 0.9 below the block's y.
        level.m_7106_(ParticleTypes.f_123761_, posX, pos.m_123342_() + 0.8D, posZ, 0, 0, 0);
        level.m_7106_(ParticleTypes.f_123772_, posX, pos.m_123342_() - 0.9D, posZ, 0, 0, 0);
    }

}
