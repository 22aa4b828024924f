package dev.synomex.cowfmpe.placeholder;

import de.keksuccino.fancymenu.customization.placeholder.DeserializedPlaceholderString;
import de.keksuccino.fancymenu.customization.placeholder.placeholders.world.AbstractWorldFloatPlaceholder;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Float placeholder that yields "false" instead of a number when no world or player is available
 * or the value cannot be read.
 */
public abstract class AbstractWorldFalseableFloatPlaceholder extends AbstractWorldFloatPlaceholder {


    public AbstractWorldFalseableFloatPlaceholder(@NotNull String identifier) {
        super(identifier);
    }

    /**
     * Subclasses may throw. Any exception, e.g. from the other mod's API, becomes "false" instead
     * of breaking the layout text. A value of 37.5f renders as "37.5".
     */
    @Override
    public String getReplacementFor(DeserializedPlaceholderString dps) {
        try {
            ClientLevel level = this.getLevel();
            LocalPlayer player = this.getPlayer();
            // Checked before getFloatValue so subclasses can rely on their @NotNull arguments.
            if (level == null || player == null) return "false";
            return String.valueOf(this.getFloatValue(player, level));
        } catch (Exception e) {
            return "false";
        }
    }
}
