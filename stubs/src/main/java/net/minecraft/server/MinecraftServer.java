// Stand-in for Minecraft's MinecraftServer: the integrated server's players and commands.
package net.minecraft.server;

import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final List<ServerPlayer> players;
    private final Commands commands = new Commands();

    public MinecraftServer(List<ServerPlayer> players) {
        this.players = players;
    }

    /**
     * The game returns a PlayerList object here, not the list of players.
     */
    public List<ServerPlayer> getPlayerList() {
        return players;
    }

    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(p -> p.getScoreboardName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public Commands getCommands() {
        return commands;
    }
}
