package dev.synomex.cowfmpe.placeholder;

import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder for retrieving the current player's thirst percentage.
 * <p>
 * Returns the thirst level as a percentage (0-100) of the maximum thirst value.
 * </p>
 * <p>
 * Example usage: {@code %current_player_thirstwastaken_percent%} -> "75.0"
 * </p>
 *
 * @see ThirstPlaceholder
 */
public class ThirstPercentagePlaceholder extends AbstractWorldPercentagePlaceholder {

    /**
     * This is the fixed scale for the percentage: a thirst of 15 out of 20 gives 75.0.
     */
    private static final float MAX_THIRST = 20.0f;

    public ThirstPercentagePlaceholder() {
        super("current_player_thirstwastaken_percent");
    }

    @Override
    protected float getCurrentFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        // A missing thirst attachment counts as 0 instead of failing, so it reads as an empty bar.
        IThirst thirstData = player.getData(ModAttachment.PLAYER_THIRST);
        return thirstData != null ? thirstData.getThirst() : 0.0f;
    }

    @Override
    protected float getMaxFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        return MAX_THIRST;
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_thirstwastaken_percent";
    }
}
