/*
 * A wall button that works like a doorbell. When a player uses it on the server, it switches
 * POWERED on, plays the Register.door_bell sound, notifies its neighbours and schedules a tick
 * that switches POWERED off again. While POWERED is true, both signal methods report strength 15;
 * otherwise they report 0. Its box is defined once for north, rotated to each horizontal facing in
 * the constructor and stored per state in SHAPES. Placing, rotating or mirroring the block changes
 * only the facing and resets POWERED to the default false.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import bravanex.Register;
import bravanex.extra.VoxelShapeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HomeRinger extends Block{	
	
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    /**
     * Built once in the constructor with one entry for every state of the block, facing combined
     * with POWERED, so the shape lookups never miss. It must be filled after the state definition
     * exists, because generateShapes walks all of its states.
     */
    public final ImmutableMap<BlockState, VoxelShape> SHAPES;

    public HomeRinger(String unlocalizedName) {
        super(Properties.m_60939_(Material.f_76278_).m_60978_(4).m_60918_(SoundType.f_56742_).m_60955_());
        this.setRegistryName(unlocalizedName);
		// The default is north and unpowered; placement, rotation and mirroring all copy POWERED
		// from this default state.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH).m_61124_(POWERED, Boolean.valueOf(false)));
		this.SHAPES = this.generateShapes(this.m_49965_().m_61056_());
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // A press while already powered only reports success, so repeated clicks before the
        // scheduled tick neither replay the sound nor schedule a second tick.
        if (state.m_61143_(POWERED).booleanValue()) {
            return InteractionResult.SUCCESS;
        }
        // The state change, sound and scheduled tick happen only when f_46443_ is false, the same
        // guard the tick handler checks.
        if (!worldIn.f_46443_) {
            worldIn.m_7731_(pos, state.m_61124_(POWERED, true), 3);
            worldIn.m_5594_(null, pos, Register.door_bell, SoundSource.BLOCKS, 1f, 1f);
            // This runs after the powered state is written, so notified neighbours read the new
            // signal of 15.
            updateNeighbors(state, worldIn, pos);
            // unpower again after 10 ticks
            worldIn.m_186460_(pos, this, 10);
        }
        return InteractionResult.SUCCESS;
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
        // The side is ignored, so every face gives the same strength: 15 while powered, 0
        // otherwise.
        return blockState.m_61143_(POWERED) ? 15 : 0;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int m_6376_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
        return blockState.m_61143_(POWERED) ? 15 : 0;
    }


	@Override
	public boolean m_7899_(BlockState state) {
		// This returns true for every state, including the unpowered one.
		return true;
	}
	
	@Override
	public void m_7458_(BlockState state, ServerLevel worldIn, BlockPos pos, Random random) {
        // The tick only acts if the block is still powered; it writes POWERED false and then
        // informs the level at pos so dependent blocks see the signal drop back to 0.
        if (!worldIn.f_46443_ && state.m_61143_(POWERED)) {
        	worldIn.m_7731_(pos, state.m_61124_(POWERED, false), 3);
        	worldIn.m_151543_(pos);
        }
	}
	
    /**
     * The state argument is unused; the call passes only the position and this block to the level.
     */
    private void updateNeighbors(BlockState state, Level level, BlockPos pos) {
        level.m_46672_(pos, this);
    }
    
	private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
		// The box is in pixel units of a 16-wide block: 3.2 wide, 4.8 tall and 1.6 deep, pressed
		// against the z=0 edge. The rotated array is then indexed by each state's facing.
		VoxelShape[] Main = VoxelShapeHelper.getRotatedShapes(
				VoxelShapeHelper.rotate(
				Block.m_49796_(7.2, 6.4, 0.0, 10.4, 11.2, 1.6),
				Direction.NORTH));
		
		ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder<>();
		for (BlockState state : states) {
			Direction direction = state.m_61143_(HORIZONTAL_FACING);
			List<VoxelShape> shapes = new ArrayList<>();
			// The list holds a single shape, so combineAll receives just the rotated box for this
			// facing.
			shapes.add(Main[direction.m_122416_()]);
			builder.put(state, VoxelShapeHelper.combineAll(shapes));
		}
		return builder.build();
	}
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
    	// The shape comes from the precomputed map, so it costs no work per call and follows the
    	// facing.
    	return this.SHAPES.get(state);
    }
    
    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
    	// This returns the same map entry as the method above, so both shape queries agree for
    	// every state.
    	return this.SHAPES.get(state);
    }
    
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing is the reverse of the context's horizontal direction. POWERED is copied from
		// the default state, so a new button always starts off.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_()).m_61124_(POWERED, this.m_49966_().m_61143_(POWERED));
	}

     @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
    	// Rotating changes the facing and also sets POWERED back to the default false.
    	return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING))).m_61124_(POWERED, this.m_49966_().m_61143_(POWERED));
     }
     
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
    	return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING))).m_61124_(POWERED, this.m_49966_().m_61143_(POWERED));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here; the constructor's default-state calls and the
        // shape map depend on them.
        builder.m_61104_(HORIZONTAL_FACING);
        builder.m_61104_(POWERED);
    }
    
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
