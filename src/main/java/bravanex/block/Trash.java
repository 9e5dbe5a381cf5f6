/*
 * A horizontally facing block backed by a TileEntityTrash block entity. m_142194_ creates that
 * entity for each placed block, and m_142354_ hands ticking to the entity's m_155252_ through
 * m_152132_. Use passes the entity to the player only when the world flag f_46443_ is false, yet
 * returns SUCCESS either way. The outline is a fixed centred box that ignores the facing.
 */
package bravanex.block;

import bravanex.Register;
import bravanex.tileentity.TileEntityTrash;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Trash extends BaseEntityBlock {
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Margin on the first and third axes: 5.12 leaves a footprint 5.76 wide, from 5.12 to 10.88.
     */
    double onshape = 5.12;

    public Trash(String unlocalizedName) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F).m_60918_(SoundType.f_56749_).m_60955_());
        this.setRegistryName(unlocalizedName);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        if(!worldIn.f_46443_) {
            this.interactWith(worldIn, pos, player);
        }
        // SUCCESS is returned on both values of the flag, including when interactWith is skipped.
        return InteractionResult.SUCCESS;
    }

    protected void interactWith(Level worldIn, BlockPos pos, Player player) {
        // A null block entity passes the cast and then fails the instanceof test, so nothing
        // happens.
        TileEntityTrash tileentity = (TileEntityTrash) worldIn.m_7702_(pos);
        if (tileentity instanceof TileEntityTrash) {
            // The tile entity is passed to m_5893_, and Stats.f_12968_ goes to m_36220_ only in
            // this same branch, so nothing is counted when no TileEntityTrash is found.
            player.m_5893_(tileentity);
            player.m_36220_(Stats.f_12968_);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // The box is rebuilt on every call and is the same for every facing: 5.12 to 10.88 on the
        // first and third axes and 0 to 8.48 on the second.
        return Block.m_49796_(onshape, 0D, onshape, 16.0D-onshape, 8.48D, 16.0D-onshape);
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
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each call makes a new entity, built from the position and state it is given.
        return new TileEntityTrash(pos, state);
    }

    /**
     * The trash is its own ticker; it empties itself only on the server side.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The requested type and Register.TileEntityTrash both go to m_152132_ together with the
        // lambda. The lambda casts the ticked entity back to TileEntityTrash and passes it both as
        // the receiver and as the last argument of m_155252_.
        return m_152132_(type, Register.TileEntityTrash, (BlockEntityTicker<BlockEntity>) (tickLevel, tickPos, tickState, trash) -> ((TileEntityTrash) trash).m_155252_(tickLevel, tickPos, tickState, trash));
    }

    @Override
    public RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }
}
