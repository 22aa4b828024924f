// Stand-in for Reality Value's player capability: health and sanity (0..20, starting at 20) kept
// on the server player; each change is synced to that player's client (ClientPlayerExData).
package dev.anye.mc.reality_value.cap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.attachment.AttachmentType;

public class PlayerExCap {
    private static final AttachmentType<PlayerExCap> TYPE = AttachmentType.builder(PlayerExCap::new);
    private int health = 20;
    private int sanity = 20;

    public static PlayerExCap get(ServerPlayer player) {
        return player.getData(TYPE);
    }

    public void setHealth(int value, ServerPlayer player) {
        health = Math.min(20, value);
        sync(player);
    }

    public void setSanity(int value, ServerPlayer player) {
        sanity = Math.min(20, value);
        sync(player);
    }

    public void addHealth(int value, ServerPlayer player) {
        health = Math.max(0, Math.min(20, health + value));
        sync(player);
    }

    public void addSanity(int value, ServerPlayer player) {
        sanity = Math.max(0, Math.min(20, sanity + value));
        sync(player);
    }

    /** Sends the values to the player's client; in single player that is the local player. */
    public void sync(ServerPlayer player) {
        LocalPlayer local = Minecraft.getInstance().player;
        if (local != null && local.getScoreboardName().equals(player.getScoreboardName())) ClientPlayerExData.receive(health, sanity);
    }
}
