package dev.synomex.cowfmpe.placeholder;

import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder for retrieving the current player's quench level.
 * <p>
 * Returns the player's quench value as a floating-point number.
 * </p>
 * <p>
 * This placeholder integrates with the ThirstWasTaken
 * mod to provide quench level information.
 * </p>
 * <p>
 * Example usage: {@code %current_player_thirstwastaken_quench%} -> "8.5"
 * </p>
 *
 * @see ThirstQuenchPercentagePlaceholder
 */
public class ThirstQuenchPlaceholder extends AbstractWorldFalseableFloatPlaceholder {

    public ThirstQuenchPlaceholder() {
        // The identifier matches the end of the localization base below, so change both together.
        super("current_player_thirstwastaken_quench");
    }

    @Override
    protected float getFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        IThirst thirstData = player.getData(ModAttachment.PLAYER_THIRST);
        // Missing thirst data reads as 0.0, so absent data cannot be told apart from zero quench.
        return thirstData != null ? thirstData.getQuenched() : 0.0f;
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_thirstwastaken_quench";
    }
}
