package dev.synomex.cowfmpe.placeholder;

import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder for retrieving the current player's quench level as a percentage.
 * <p>
 * Returns a value between 0.0 and 100.0 representing the quench level as a percentage
 * of the maximum quench value (10.0).
 * </p>
 * <p>
 * This placeholder integrates with the ThirstWasTaken
 * mod to provide quench level percentage information.
 * </p>
 * <p>
 * Example usage: {@code %current_player_thirstwastaken_quench_percent%} -> "80.0"
 * </p>
 *
 * @see ThirstQuenchPlaceholder
 */
public class ThirstQuenchPercentagePlaceholder extends AbstractWorldPercentagePlaceholder {

    /**
     * Quench is scaled against 10, half the thirst scale. A quench of 8 gives 80.0 and 5 gives
     * 50.0.
     */
    private static final float MAX_QUENCH = 10.0f;

    public ThirstQuenchPercentagePlaceholder() {
        super("current_player_thirstwastaken_quench_percent");
    }

    @Override
    protected float getCurrentFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        IThirst thirstData = player.getData(ModAttachment.PLAYER_THIRST);
        // A missing thirst attachment counts as 0 quench instead of failing, so the percentage
        // reads as empty.
        return thirstData != null ? thirstData.getQuenched() : 0.0f;
    }

    @Override
    protected float getMaxFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        return MAX_QUENCH;
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_thirstwastaken_quench_percent";
    }
}
