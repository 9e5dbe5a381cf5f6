// Stand-in of Minecraft's player Inventory: 36 main slots (0-8 the hotbar), 4 armour and the off hand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;

    public Inventory(Player player) { this.f_35978_ = player; }

    private List<List<ItemStack>> compartments() { return List.of(f_35974_, f_35975_, f_35976_); }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Puts the stack on matching stacks first, then into free main slots; true when all of it fits. */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack s : f_35974_) {
            if (stack.m_41619_()) return true;
            // Matches on item alone, in slot order; Minecraft also compares tags and tries the
            // held and off-hand stacks first.
            if (!s.m_41619_() && s.m_41720_() == stack.m_41720_()) {
                int moved = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    public int m_6643_() { return 41; }
    public boolean m_7983_() { return compartments().stream().flatMap(List::stream).allMatch(ItemStack::m_41619_); }

    public ItemStack m_8020_(int slot) {
        for (List<ItemStack> c : compartments()) {
            if (slot < c.size()) return c.get(slot);
            slot -= c.size();
        }
        return ItemStack.f_41583_;
    }

    public void m_6836_(int slot, ItemStack stack) {
        for (List<ItemStack> c : compartments()) {
            if (slot < c.size()) { c.set(slot, stack); return; }
            slot -= c.size();
        }
    }

    public ItemStack m_7407_(int slot, int count) { ItemStack s = m_8020_(slot); return s.m_41619_() ? ItemStack.f_41583_ : s.m_41620_(count); }
    public ItemStack m_8016_(int slot) { ItemStack s = m_8020_(slot); m_6836_(slot, ItemStack.f_41583_); return s; }
    public void m_6596_() {}
    /**
     * Minecraft instead accepts any player within 8 blocks of an owner that is not removed.
     */
    public boolean m_6542_(Player player) { return player == f_35978_; }
    public void m_6211_() { compartments().forEach(List::clear); }
}
