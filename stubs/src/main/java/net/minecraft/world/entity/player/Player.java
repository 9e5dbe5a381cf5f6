// Stand-in of Minecraft's Player: hands and inventory, menus, stats, messages and sleeping.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import com.mojang.datafixers.util.Either;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    private boolean creative;
    private final List<Component> messages = new ArrayList<>();
    private BlockPos sleepingPos;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory m_150109_() { return inventory; }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else inventory.f_35976_.set(0, stack);
    }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) return null;
        // Minecraft also gives the dropped item a throw velocity and a pickup delay.
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 1.3D, m_20189_(), stack);
        f_19853_.m_7967_(item);
        return item;
    }

    /** Opening a menu happens on the server; a client player opens none by itself. */
    public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); }

    /**
     * Empty here; Minecraft's player falls back to its own inventory menu.
     */
    public void m_6915_() {}

    /** Statistics are not kept here. */
    public void m_36220_(ResourceLocation stat) {}

    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
    public List<Component> messages() { return messages; }

    /** Sleeps in the bed at pos at night when the player stands within reach of it. */
    public Either<BedSleepingProblem, Unit> m_7720_(BlockPos pos) {
        double dx = m_20185_() - (pos.m_123341_() + 0.5D), dz = m_20189_() - (pos.m_123343_() + 0.5D), dy = m_20186_() - pos.m_123342_();
        if (Math.abs(dx) > 3.0D || Math.abs(dz) > 3.0D || Math.abs(dy) > 2.0D) return Either.left(BedSleepingProblem.TOO_FAR_AWAY);
        // Minecraft also refuses obstructed beds, dimensions without sleep and nearby monsters,
        // and sets the respawn point.
        if (f_19853_.m_46461_()) return Either.left(BedSleepingProblem.NOT_POSSIBLE_NOW);
        sleepingPos = pos;
        m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.6875D, pos.m_123343_() + 0.5D);
        return Either.right(Unit.INSTANCE);
    }

    public BlockPos sleepingPos() { return sleepingPos; }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override public Packet<?> m_5654_() { return null; }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_HERE(null), NOT_POSSIBLE_NOW("block.minecraft.bed.no_sleep"), TOO_FAR_AWAY("block.minecraft.bed.too_far_away"),
        OBSTRUCTED("block.minecraft.bed.obstructed"), OTHER_PROBLEM(null), NOT_SAFE("block.minecraft.bed.not_safe");

        private final Component message;

        BedSleepingProblem(String key) { message = key == null ? null : new TranslatableComponent(key); }

        public Component m_36423_() { return message; }
    }
}
