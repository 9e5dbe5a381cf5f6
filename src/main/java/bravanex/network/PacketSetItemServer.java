/*
 * A client-to-server message holding one number, written under the key "iD", that picks which item
 * the sending player gets. On the server the number runs through a fixed chain: 1 to 27 each map
 * to one Register item, and every other value falls through to Register.ct. The chosen item
 * replaces the whole main-hand stack with one new item.
 */
package bravanex.network;

import java.util.function.Supplier;

import bravanex.Register;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class PacketSetItemServer {
	/**
	 * Values 1 to 27 pick a specific item; 0, negatives and anything above 27 give Register.ct.
	 */
	int id;
	
	/**
	 * Takes the caller's number with no range check, so any int is sent.
	 */
	public PacketSetItemServer(int id)
    {
		this.id = id;
	}
	
	public PacketSetItemServer(FriendlyByteBuf buf)
	{
		CompoundTag tag = buf.m_130261_();

		// A missing key reads as 0, which lands in the default branch.
		this.id = tag.m_128451_("iD");
	}
	
	public static void encode(PacketSetItemServer msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		// One int under "iD", the same key the buffer constructor reads.
		tag.m_128405_("iD", msg.id);
		buf.m_130079_(tag);
	}

	public static PacketSetItemServer decode(FriendlyByteBuf buf)
	{
		return new PacketSetItemServer(buf);
	}

	/**
	 * Example: id 19 puts one Register.ctshowcase in the sender's main hand, replacing whatever
	 * was held there rather than adding to it.
	 */
	public static void handle(PacketSetItemServer message, Supplier<NetworkEvent.Context> context)
	{
		// The held item is set on the server thread, where the game hands the work.
		context.get().enqueueWork(() -> {
                // The branches differ only in the item. Ids must match the numbers the sender
                // uses, so renumbering one side alone hands out the wrong items.
                if(message.id == 1) {
                    // getSender gives the player who sent the packet, and the new stack has a
                    // count of 1.
                    context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctoven));
                } else if(message.id == 2) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctcounter));
                } else if(message.id == 3) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctrefrigerator));
                } else if(message.id == 4) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.cttrash));
                } else if(message.id == 5) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctbathroom));
                } else if(message.id == 6) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.cttoilet));
                } else if(message.id == 7) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctvase));
                } else if(message.id == 8) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.cttable));
                } else if(message.id == 9) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctchair));
                } else if(message.id == 10) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctsofa));
                } else if(message.id == 11) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctbed));
                } else if(message.id == 12) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctwindows1));
                } else if(message.id == 13) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctwindows4));
                } else if(message.id == 14) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctlamptop));
                } else if(message.id == 15) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctlampwalltop));
                } else if(message.id == 16) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctlamphight));
                } else if(message.id == 17) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctlampwall));
                } else if(message.id == 18) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctlamptable));
                } else if(message.id == 19) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctshowcase));
                } else if(message.id == 20) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctdoorr));
                } else if(message.id == 21) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctcurtain));
                } else if(message.id == 22) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctlivingtable));
                } else if(message.id == 23) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctbathtub));
                } else if(message.id == 24) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.cthomering));
                } else if(message.id == 25) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctlouver));
                } else if(message.id == 26) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctcomdesk));
                } else if(message.id == 27) {
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ctdoorl));
                } else {
                	// Reached for 0 and for any value outside 1 to 27. A new item needs its own
                	// branch above this one, or it also ends up here.
                	context.get().getSender().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Register.ct));
                }
		});
	}
}
