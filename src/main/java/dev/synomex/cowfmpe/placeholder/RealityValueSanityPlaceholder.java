package dev.synomex.cowfmpe.placeholder;

import dev.anye.mc.reality_value.cap.ClientPlayerExData;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder for retrieving the current player's RealityValue sanity.
 * <p>
 * Returns the player's sanity as a floating-point value:
 * <ul>
 *   <li>Example: {@code %current_player_realityvaluesanity%} -> "18.5"</li>
 * </ul>
 * </p>
 * <p>
 * The placeholder returns "false" if:
 * <ul>
 *   <li>The player is not in a world</li>
 * </ul>
 * </p>
 *
 * @see RealityValueSanityPercentagePlaceholder
 */
public class RealityValueSanityPlaceholder extends AbstractWorldFalseableFloatPlaceholder {

    /**
     * The identifier matches the end of the localization base below, so change both together.
     */
    public RealityValueSanityPlaceholder() {
        super("current_player_realityvaluesanity");
    }

    @Override
    protected float getFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        // This comes from static client data, not from the passed player or level.
        return ClientPlayerExData.getSanity();
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_realityvaluesanity";
    }
}
