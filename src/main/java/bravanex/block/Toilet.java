/*
 * A seat block that faces one of the horizontal directions, has a two-box outline for each facing,
 * and on use seats the player through EntitySittableBlock. The outline for each state is computed
 * once in the constructor into SHAPES, and the two shape methods only look it up, so the map has
 * to be built after the facing property exists. When a mod with id realsurvivor is in the mod list
 * and the world flag f_46443_ is true, use first sends a PacketServerSetExcretion through
 * Dispatcher.
 */
package bravanex.block;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import bravanex.extra.EntitySittableBlock;
import bravanex.extra.VoxelShapeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModInfo;

import realsurvivor.network.Dispatcher;
import realsurvivor.network.server.PacketServerSetExcretion;

public class Toilet extends Block {
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Keyed by BlockState. A state missing from the list passed to generateShapes has no entry
     * here.
     */
    public final ImmutableMap<BlockState, VoxelShape> SHAPES;

    public Toilet(String unlocalizedName) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5f).m_60918_(SoundType.f_56742_).m_60955_());
        this.setRegistryName(unlocalizedName);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
        // Must come after m_49959_ in this constructor, since generateShapes reads
        // HORIZONTAL_FACING from each state in the definition's list.
        this.SHAPES  = this.generateShapes(this.m_49965_().m_61056_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult rayTraceResult) {
        // The mod id list is rebuilt on every use by walking ModList, and only a contains check is
        // made on it.
        List<String> modlist = new ArrayList<>();
        for (IModInfo info : ModList.get().getMods()) {
            modlist.add(info.getModId());
        }
        // Only talk to the realsurvivor mod when it is loaded, and only from the client, which
        // sends to the server
        if (modlist.contains("realsurvivor") && world.f_46443_) {
            Dispatcher.sendToServer(new PacketServerSetExcretion(20));
        }
        // Seating runs whether or not the packet was sent, and the value
        // EntitySittableBlock.create returns becomes the interaction result.
        return EntitySittableBlock.create(world, pos, 0.3D, player);
    }

    private ImmutableMap<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
        double inset = 3.5D;
        // With inset 3.5 the NORTH backrest box spans 3.5 to 12.5 on the first axis, 0 to 13.5 on
        // the second and 0 to 3.5 on the third. getRotatedShapes then gives one copy per facing.
        VoxelShape[] BACKREST = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(inset, 0D, 0D, 16 - inset, 13.5D, inset), Direction.NORTH));
        // The base shares the backrest's 3.5 to 12.5 width but runs 0 to 9 high and 3.5 to 15
        // deep. It starts where the backrest ends, so the two boxes meet without overlapping.
        VoxelShape[] BASE = VoxelShapeHelper.getRotatedShapes(VoxelShapeHelper.rotate(Block.m_49796_(inset, 0D, 0D + inset, 16 - inset, 9D, 15D), Direction.NORTH));
        ImmutableMap.Builder<BlockState, VoxelShape> builder = new ImmutableMap.Builder();
        for(BlockState state : states) {
            Direction direction = state.m_61143_(HORIZONTAL_FACING);
            List<VoxelShape> shapes = new ArrayList<>();
            // Both arrays are indexed by m_122416_() of the state's facing, so they must be long
            // enough for every facing a state can hold.
            shapes.add(BACKREST[direction.m_122416_()]);
            shapes.add(BASE[direction.m_122416_()]);
            builder.put(state, VoxelShapeHelper.combineAll(shapes));
        }
        return builder.build();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // Both shape methods return the same precomputed entry, so they cannot disagree for a
        // given state.
        return this.SHAPES.get(state);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter reader, BlockPos pos) {
        return this.SHAPES.get(state);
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

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HORIZONTAL_FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
