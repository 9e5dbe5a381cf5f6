// Stand-in of Minecraft's Connection: in one process it only names the side a packet is for.
package net.minecraft.network;

public class Connection {
}
