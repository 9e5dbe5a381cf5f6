// Stand-in of Minecraft's AbstractContainerMenu: slots and data values that the host copies from the
// server menu to the client menu each tick.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int f_38840_;
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final List<ContainerData> data = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; this.f_38840_ = id; }

    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData values) { data.add(values); }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    public List<ContainerData> dataSlots() { return data; }

    public abstract boolean m_6875_(Player player);

    /** A shift-click: the host asks m_7648_ again while it gives back the item still in the slot. */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && moved.m_41720_() == slot.m_7993_().m_41720_(); moved = m_7648_(player, slotId)) {
        }
    }

    /** What a shift-click on the slot moved; this default moves nothing and gives the slot's stack. */
    public ItemStack m_7648_(Player player, int index) { return f_38839_.get(index).m_7993_(); }

    /** Moves what fits of the stack into slots start to end - 1: onto stacks of its item first, then into empty slots. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (boolean intoEmpty : new boolean[] { false, true }) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack there = slot.m_7993_();
                if (intoEmpty != there.m_41619_() || !intoEmpty && !there.m_150930_(stack.m_41720_())) continue;
                int n = Math.min(stack.m_41613_(), stack.m_41741_() - there.m_41613_());
                if (n <= 0) continue;
                if (intoEmpty) {
                    slot.m_5852_(stack.m_41620_(n));
                } else {
                    there.m_41769_(n);
                    stack.m_41774_(n);
                    slot.m_5852_(there);
                }
                moved = true;
            }
        }
        return moved;
    }

    public void m_6877_(Player player) {}


    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    protected static void m_38886_(ContainerData data, int size) {
        if (data.m_6499_() < size) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + size);
    }
}
