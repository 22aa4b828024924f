package dev.synomex.cowfmpe.placeholder;

import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder for retrieving the current player's thirst level.
 * <p>
 * Returns the player's thirst value as a floating-point number, which represents
 * their current thirst level from 0.0 to 20.0.
 * </p>
 * <p>
 * This placeholder integrates with the ThirstWasTaken
 * mod to provide thirst mechanic information.
 * </p>
 * <p>
 * Example usage: {@code %current_player_thirstwastaken%} -> "15.0"
 * </p>
 *
 * @see ThirstPercentagePlaceholder
 */
public class ThirstPlaceholder extends AbstractWorldFalseableFloatPlaceholder {

    /**
     * The identifier matches the end of the localization base below, so change both together.
     */
    public ThirstPlaceholder() {
        super("current_player_thirstwastaken");
    }

    @Override
    protected float getFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        IThirst thirstData = player.getData(ModAttachment.PLAYER_THIRST);
        // Missing thirst data reads as 0.0, so absent data cannot be told apart from an empty
        // thirst bar.
        return thirstData != null ? thirstData.getThirst() : 0.0f;
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_thirstwastaken";
    }
}
