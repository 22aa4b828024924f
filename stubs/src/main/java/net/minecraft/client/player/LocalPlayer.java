// Stand-in for Minecraft's LocalPlayer: the client's copy of a server player.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ServerPlayer synced) {
        super(synced);
    }
}
