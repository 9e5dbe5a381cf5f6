/*
 * Runs a horizontally facing display block with a TileEntityShowCase in every state. Where
 * f_46443_ is false, using it opens that entity as a menu. Breaking it there drops the entity's
 * contents, and for a player whose m_7500_ is false also a Register.itembox item, before the spot
 * is cleared. addItem, present only on the client, copies the first stack of a given list into
 * slot 0 of the entity.
 */
package bravanex.block;

import javax.annotation.Nullable;

import bravanex.Register;
import bravanex.tileentity.TileEntityShowCase;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ShowCase extends Block implements EntityBlock {
	
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;

	/**
	 * The default state faces NORTH, which is the only property this block has.
	 */
	public ShowCase(String unlocalizedName) {
		super(Properties.m_60939_(Material.f_76275_).m_60978_(0.3f).m_60918_(SoundType.f_56744_).m_60955_());
		setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
	}
	
	
	/**
	 * Opens the menu only where f_46443_ is false, yet returns SUCCESS on both sides.
	 */
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn,
			BlockHitResult hit) {
		if (!world.f_46443_) {
			this.interactWith(world, pos, player);
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Opens the entity at pos as the player's menu, then awards the stat.
	 */
	protected void interactWith(Level world, BlockPos pos, Player player) {
		TileEntityShowCase tileentity = (TileEntityShowCase) world.m_7702_(pos);
		if (tileentity instanceof TileEntityShowCase) {
			player.m_5893_(tileentity);
			player.m_36220_(Stats.f_12968_);
		}
	}
	
	/**
	 * Work happens only where f_46443_ is false and an entity at pos is also a Container. In that
	 * case the contents drop first, then the Register.itembox stack at the block's coordinates
	 * unless m_7500_ is true. Neighbours are then updated through m_46717_ before the position is
	 * set to Blocks.f_50016_'s default state. If there is no such entity, the block is left
	 * untouched, yet true is still returned.
	 */
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
	      if (!world.f_46443_) {
		         TileEntityShowCase tileEntity = (TileEntityShowCase) world.m_7702_(pos);
		         if (tileEntity instanceof TileEntityShowCase && tileEntity instanceof Container) {
		            Containers.m_19002_(world, pos, (Container)tileEntity);
		            if(!player.m_7500_()) {
		            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Register.itembox));
		            }
		            world.m_46717_(pos, this);
			      world.m_7731_(pos,Blocks.f_50016_.m_49966_(),3);
		         }
	      }
	      return true;
	}
	
	/**
	 * The block faces opposite the context's m_7820_ direction.
	 */
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}

	@SuppressWarnings("deprecation")
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}

	@SuppressWarnings("deprecation")
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HORIZONTAL_FACING);
	}
	
		/**
		 * Every state gets a fresh TileEntityShowCase, unlike blocks that create one only for
		 * certain instances.
		 */
		@Nullable
		public BlockEntity m_142194_(BlockPos pos, BlockState state) {
			return new TileEntityShowCase(pos, state);
		}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
	
	/**
	 * Writes index 0 of chestContents into slot 0 and ignores the other entries, so the list must
	 * hold at least one entry.
	 */
	@OnlyIn(Dist.CLIENT)
	public void addItem(ClientLevel world, BlockPos pos, NonNullList<ItemStack> chestContents) {
		TileEntityShowCase tileentity = (TileEntityShowCase) world.m_7702_(pos);
		if (tileentity instanceof TileEntityShowCase) {
			tileentity.m_6836_(0, chestContents.get(0));
		}
	}
}
