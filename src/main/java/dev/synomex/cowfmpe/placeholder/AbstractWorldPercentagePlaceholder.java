package dev.synomex.cowfmpe.placeholder;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Float placeholder that yields the current value as a percentage of the maximum, e.g. "75.0" for
 * 15 of 20. Like its base class, it yields "false" outside a world or when reading fails.
 */
public abstract class AbstractWorldPercentagePlaceholder extends AbstractWorldFalseableFloatPlaceholder {

    public AbstractWorldPercentagePlaceholder(@NotNull String identifier) {
        super(identifier);
    }

    protected abstract float getCurrentFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level);

    protected abstract float getMaxFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level);

    @Override
    protected float getFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        return this.getCurrentFloatValue(player, level) / this.getMaxFloatValue(player, level) * 100.0f;
    }
}
