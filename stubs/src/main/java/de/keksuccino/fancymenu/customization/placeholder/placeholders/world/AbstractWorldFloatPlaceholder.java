// Stand-in for FancyMenu's AbstractWorldFloatPlaceholder: a float read from the player and level,
// "0.0" outside a world.
package de.keksuccino.fancymenu.customization.placeholder.placeholders.world;

import de.keksuccino.fancymenu.customization.placeholder.DeserializedPlaceholderString;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public abstract class AbstractWorldFloatPlaceholder extends AbstractWorldPlaceholder {

    public AbstractWorldFloatPlaceholder(String id) {
        super(id);
    }

    protected abstract float getFloatValue(LocalPlayer player, ClientLevel level);

    @Override
    public String getReplacementFor(DeserializedPlaceholderString dps) {
        LocalPlayer player = getPlayer();
        ClientLevel level = getLevel();
        if (player == null || level == null) return "0.0";
        return String.valueOf(getFloatValue(player, level));
    }
}
