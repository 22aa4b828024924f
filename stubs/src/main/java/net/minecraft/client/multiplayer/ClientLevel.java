// Stand-in for Minecraft's ClientLevel: the world the client is in.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
