/*
 * Lamp blocks whose on and off forms are separate registered blocks. Using one on the server swaps
 * the block at that spot for its partner from Register, and a sound plays first. The tall lamp is
 * made of two blocks. Its bottom never changes itself; instead it toggles the top half directly
 * above it. Breaking either half also clears the other. The Register instance that this is also
 * picks a fixed box per variant, with a full cube for any block not matched. The only state
 * property is the horizontal facing, which the shape does not use.
 */
package bravanex.block;

import bravanex.Register;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Lamp extends Block {
	
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    
	/**
	 * These boxes are in pixel units of a 16-wide block. None depends on facing, so turning a lamp
	 * leaves its shape unchanged. isWallTop and ishightTop describe the same box.
	 */
	VoxelShape isTop 		= Block.m_49796_(2.72, 4.32, 2.72, 13.28, 16, 13.28);
	VoxelShape isWallTop 	= Block.m_49796_(2.24, 00, 2.24, 13.76, 16, 13.76);
	VoxelShape ishightTop 	= Block.m_49796_(2.24, 00, 2.24, 13.76, 16, 13.76);
	VoxelShape ishightBot 	= Block.m_49796_(3.04, 00, 3.04, 12.96, 16, 12.96);
	VoxelShape isfull 		= Block.m_49796_(00,0,00,16,16,16);	
    
    public Lamp(String unlocalizedName,int light) {
        // light is captured once, so every state of this block gives the same light value. On and
        // off brightness differ only by the light each variant is built with.
        super(Properties.m_60939_(Material.f_76275_).m_60978_(0.3f).m_60918_(SoundType.f_56744_).m_60953_(state -> light).m_60955_());
        this.setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
    }
    
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
		// The sound is played before the side check, so it is requested on both client and server.
		world.m_5594_(player, pos, SoundEvents.f_11942_,SoundSource.BLOCKS, 1, 1.0f);
		if(!world.f_46443_) {
				// The partner blocks come from Register and are compared by identity. Each chain
				// can match at most once, because this is a single instance.
				if (this == Register.lamptopBlock) {	world.m_7731_(pos, Register.lamptoponBlock.m_49966_(), 3);}
					else if (this == Register.lamptoponBlock) {	world.m_7731_(pos, Register.lamptopBlock.m_49966_(), 3);}
				if (this == Register.lampwalltopBlock) {world.m_7731_(pos, Register.lampwalltoponBlock.m_49966_(), 3);}
					else if (this == Register.lampwalltoponBlock) {world.m_7731_(pos, Register.lampwalltopBlock.m_49966_(), 3);}
				// This chain also covers the tall bottom block, which places nothing at its own
				// position.
				if (this == Register.lamphighttopBlock) {world.m_7731_(pos, Register.lamphighttoponBlock.m_49966_(), 3);}
					else if (this == Register.lamphighttoponBlock) {world.m_7731_(pos, Register.lamphighttopBlock.m_49966_(), 3);}
					else if (this == Register.lamphightbotBlock) {
						// the bottom half toggles the top half above it
						BlockPos pos2 = new BlockPos(pos.m_123341_(),pos.m_123342_()+1, pos.m_123343_());
						// If the block above is neither top variant, for example because the top
						// was already removed, nothing is toggled.
						Block lampht = world.m_8055_(pos2).m_60734_();
						if (lampht == Register.lamphighttopBlock) {world.m_7731_(pos2, Register.lamphighttoponBlock.m_49966_(), 3);}
						else if (lampht == Register.lamphighttoponBlock) {world.m_7731_(pos2, Register.lamphighttopBlock.m_49966_(), 3);}
					}
		}
		// Success is returned on both sides, even for a Lamp that matches no branch.
		return InteractionResult.SUCCESS;
	}
	
	// breaking one half of the tall lamp also removes the other half
	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest,FluidState fluid) {
		// Its own position is set to air first, and then the partner half is looked up. The method
		// returns true whether or not a partner was found.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		if(this == Register.lamphightbotBlock) {
			// The block above is cleared only when it is one of the two tall-top variants, so an
			// unrelated block above is kept.
			if (world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1, pos.m_123343_())).m_60734_() == Register.lamphighttopBlock || world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1, pos.m_123343_())).m_60734_() == Register.lamphighttoponBlock) {
				world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
			}
		}
		else if(this == Register.lamphighttopBlock) {
			// Both the off top and the on top look only for the bottom block one position below.
			if (world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1, pos.m_123343_())).m_60734_() == Register.lamphightbotBlock ) {
				world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
			}
		}
		else if(this == Register.lamphighttoponBlock) {
			if (world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1, pos.m_123343_())).m_60734_() == Register.lamphightbotBlock) {
				world.m_7731_(new BlockPos(pos.m_123341_(),pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50016_.m_49966_(), 3);
			}
		}
		return true;
	}
	
   @Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// The choice depends only on which Register instance this is; the state is ignored, so the
		// on and off blocks of each pair share one box.
		if (this == Register.lamptopBlock || this == Register.lamptoponBlock) {return isTop;}
		else if (this == Register.lamphighttopBlock || this == Register.lamphighttoponBlock) {return ishightTop;}
		else if (this == Register.lampwalltopBlock || this == Register.lampwalltoponBlock) {return isWallTop;}
		else if (this == Register.lamphightbotBlock) {return ishightBot;}
		else {return isfull;}
	}
    
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing is the reverse of the context's horizontal direction. It is stored in the
		// state but has no effect on the shape.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}
	
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
    	// Rotation changes only the stored facing; the shape stays the same.
    	return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }
    
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
    	// Mirroring likewise changes only the stored facing.
    	return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Facing is the single property, so each Lamp block has one state per horizontal
        // direction.
        builder.m_61104_(HORIZONTAL_FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
