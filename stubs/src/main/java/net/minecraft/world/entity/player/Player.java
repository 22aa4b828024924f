// Stand-in for Minecraft's Player: name and inventory. A client copy made with Player(Player)
// shares the server player's attachments and inventory, as the game's sync would keep them equal.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory;

    protected Player(String name) {
        this.name = name;
        this.inventory = new Inventory();
    }

    protected Player(Player synced) {
        super(synced.attachments);
        this.name = synced.name;
        this.inventory = synced.inventory;
    }

    public String getScoreboardName() {
        return name;
    }

    public Inventory getInventory() {
        return inventory;
    }
}
