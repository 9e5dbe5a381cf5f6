/*
 * Wall and table lamps whose on and off forms are separate registered blocks. Using one on the
 * server replaces it with its partner from Register and carries over the current facing. Unlike
 * Lamp, the shape follows the facing. The constructor builds two per-state maps from north-facing
 * boxes rotated to each horizontal direction, one for the wall pair and one for the table pair.
 * Both shape methods choose by which Register instance this is, so the on and off blocks of a pair
 * share geometry, and any other instance gets isfull.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import bravanex.Register;
import bravanex.extra.VoxelShapeHelper;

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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LampSide extends Block{

    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    
	/**
	 * This full-cube fallback is used only by instances that are not one of the wall or table
	 * lamps.
	 */
	VoxelShape isfull 		= Block.m_49796_(00,0,00,16,16,16);		
	
	/**
	 * The wall map and the table map below are both built for every LampSide instance, keyed by
	 * each of its states; shape calls read only the one matching this instance.
	 */
	public final ImmutableMap<BlockState, VoxelShape> isWalln;
	public final ImmutableMap<BlockState, VoxelShape> isTablen;
   
    public LampSide(String unlocalizedName, int light) {
        super(Properties.m_60939_(Material.f_76275_).m_60978_(0.3f).m_60918_(SoundType.f_56744_).m_60953_(state -> light).m_60955_());
        this.setRegistryName(unlocalizedName);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
		// These maps must be built after the default state is registered, because they walk the
		// state definition's full state list.
		this.isWalln = this.generateShapesisWalln(this.m_49965_().m_61056_());
		this.isTablen = this.generateShapesisTablen(this.m_49965_().m_61056_());
    }
    
    // toggles between the on and off variant, keeping the facing
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
    	// The sound plays on both sides; only the block swap is limited to the server.
    	world.m_5594_(player, pos, SoundEvents.f_11942_,SoundSource.BLOCKS, 1, 1.0f);
		if(!world.f_46443_) {
			// The new block gets its partner's default state with the facing read back from the
			// level at pos. For example, an off wall lamp facing east becomes the on wall lamp
			// facing east.
			if (this == Register.lampwallBlock) {world.m_7731_(pos, Register.lampwallonBlock.m_49966_().m_61124_(HORIZONTAL_FACING, world.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);}
			else if (this == Register.lampwallonBlock) {world.m_7731_(pos, Register.lampwallBlock.m_49966_().m_61124_(HORIZONTAL_FACING, world.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);}
			// This chain is separate from the wall chain, but at most one of them can match a
			// given instance.
			if (this == Register.lamptableBlock) {world.m_7731_(pos, Register.lamptableonBlock.m_49966_().m_61124_(HORIZONTAL_FACING, world.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);}
			else if (this == Register.lamptableonBlock) {world.m_7731_(pos, Register.lamptableBlock.m_49966_().m_61124_(HORIZONTAL_FACING, world.m_8055_(pos).m_61143_(HORIZONTAL_FACING)), 3);}
		}
		return InteractionResult.SUCCESS;
    }
    
    

	private ImmutableMap<BlockState, VoxelShape> generateShapesisWalln(ImmutableList<BlockState> states) {
		// The wall box is in pixels: 6.4 wide, from y 2.88 up to the top, and reaching 12.8 out
		// from the z=0 edge. Each rotated copy is picked by the state's facing.
		VoxelShape[] isWalln = VoxelShapeHelper.getRotatedShapes(
				VoxelShapeHelper.rotate(
		Block.m_49796_(4.8, 2.88, 0, 11.2, 16, 12.8),
				Direction.NORTH));
		
		ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder<>();
		for (BlockState state : states) {
			Direction direction = state.m_61143_(HORIZONTAL_FACING);
			List<VoxelShape> shapes = new ArrayList<>();
			// With a single shape in the list, combineAll yields just that rotated box.
			shapes.add(isWalln[direction.m_122416_()]);
			builder.put(state, VoxelShapeHelper.combineAll(shapes));
		}
		return builder.build();
	}
	
	private ImmutableMap<BlockState, VoxelShape> generateShapesisTablen(ImmutableList<BlockState> states) {
		// The table box sits on the floor, 11.52 tall, and runs from z 1.6 to 11.36 before
		// rotation.
		VoxelShape[] isTablen = VoxelShapeHelper.getRotatedShapes(
				VoxelShapeHelper.rotate(
		Block.m_49796_(4.8, 0, 1.6, 11.2, 11.52, 11.36),
				Direction.NORTH));
		
		ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder<>();
		for (BlockState state : states) {
			Direction direction = state.m_61143_(HORIZONTAL_FACING);
			List<VoxelShape> shapes = new ArrayList<>();
			shapes.add(isTablen[direction.m_122416_()]);
			builder.put(state, VoxelShapeHelper.combineAll(shapes));
		}
		return builder.build();
	}

   @Override
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		// The map is chosen by instance identity, and the entry by the full state, so the shape
		// turns with the facing.
		if (this == Register.lampwallBlock || this == Register.lampwallonBlock) {return this.isWalln.get(state);}
		else if (this == Register.lamptableBlock || this == Register.lamptableonBlock) {return this.isTablen.get(state);}
		else {return isfull;}
	}
   
   @Override
	public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
		// This mirrors the method above so both shape queries return the same box for every state.
		if (this == Register.lampwallBlock || this == Register.lampwallonBlock) {return this.isWalln.get(state);}
		else if (this == Register.lamptableBlock || this == Register.lamptableonBlock) {return this.isTablen.get(state);}
		else {return isfull;}
	}
    
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing is the reverse of the context's horizontal direction; it selects which
		// rotated box the maps return.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_7820_().m_122424_());
	}
	
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
    	// Rotation changes the facing, so the shape lookup follows the turned block.
    	return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }
    
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
    	// Mirroring likewise only updates the facing that the maps are keyed by.
    	return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(HORIZONTAL_FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Facing is the only property, so each shape map holds one entry per horizontal direction.
        builder.m_61104_(HORIZONTAL_FACING);
    }
    
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
