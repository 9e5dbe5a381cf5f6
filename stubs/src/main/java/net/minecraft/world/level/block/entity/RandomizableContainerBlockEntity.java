// Stand-in of Minecraft's RandomizableContainerBlockEntity. No loot tables exist here, so the
// loot-table checks always answer false and the items are read and written as they are.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    protected boolean m_59631_(CompoundTag tag) { return false; }

    protected boolean m_59634_(CompoundTag tag) { return false; }

    protected abstract NonNullList<ItemStack> m_7086_();

    protected abstract void m_6520_(NonNullList<ItemStack> items);

    @Override public ItemStack m_8020_(int slot) { return m_7086_().get(slot); }

    @Override public ItemStack m_7407_(int slot, int count) {
        ItemStack s = ContainerHelper.m_18969_(m_7086_(), slot, count);
        if (!s.m_41619_()) m_6596_();
        return s;
    }

    @Override public ItemStack m_8016_(int slot) { ItemStack s = m_7086_().get(slot); m_7086_().set(slot, ItemStack.f_41583_); return s; }

    @Override public void m_6836_(int slot, ItemStack stack) {
        m_7086_().set(slot, stack);
        if (stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    @Override public void m_6211_() { m_7086_().clear(); }
}
