/*
 * Holds the mod's single network channel and the helpers that send messages on it. Both sides
 * accept only protocol version "1", so mismatched versions are rejected. register must run before
 * any message is sent, and it gives each packet class an id from a counter in call order.
 */
package bravanex.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class Dispatcher {
	private static final String PROTOCOL_VERSION = Integer.toString(1);
	private static final SimpleChannel DISPATCHER = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("bravanex", "main_channel")).clientAcceptedVersions(PROTOCOL_VERSION::equals).serverAcceptedVersions(PROTOCOL_VERSION::equals).networkProtocolVersion(() -> {
		return PROTOCOL_VERSION;
		}).simpleChannel();
	/**
	 * The next id to hand out; each registration uses it and then adds 1.
	 */
	private static int PACKET_ID = 0;

	public static SimpleChannel get()
	{
		return DISPATCHER;
	}

	public static <MSG> void sendTo(MSG message, ServerPlayer player)
	{
		// Goes from server to client through the given player's connection, to that player only.
		DISPATCHER.sendTo(message, player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
	}

	public static <MSG> void sendToServer(MSG message)
	{
		DISPATCHER.sendToServer(message);
	}

	/**
	 * Ids follow the order of these calls, from 0 for PacketSetTrashServer up to 5 for
	 * PacketShowerClient. Inserting or reordering a line changes the ids, so both sides must run
	 * the same list.
	 */
	public static void register() {
		DISPATCHER.registerMessage(PACKET_ID++, PacketSetTrashServer.class, PacketSetTrashServer::encode, PacketSetTrashServer::decode, PacketSetTrashServer::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketSetItemServer.class, PacketSetItemServer::encode, PacketSetItemServer::decode, PacketSetItemServer::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketSendGenClient.class, PacketSendGenClient::encode, PacketSendGenClient::decode, PacketSendGenClient::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketSendGenServer.class, PacketSendGenServer::encode, PacketSendGenServer::decode, PacketSendGenServer::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketUpdateShowCaseClient.class, PacketUpdateShowCaseClient::encode, PacketUpdateShowCaseClient::decode, PacketUpdateShowCaseClient::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketShowerClient.class, PacketShowerClient::encode, PacketShowerClient::decode, PacketShowerClient::handle);
	}

}
