package dev.synomex.cowfmpe.placeholder;

import dev.anye.mc.reality_value.cap.ClientPlayerExData;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder for retrieving the current player's RealityValue sanity as a percentage.
 * <p>
 * Returns the percentage by dividing current sanity by maximum sanity (20.0):
 * <ul>
 *   <li>Ranges from 0-100 as a formatted decimal</li>
 *   <li>Example: {@code %current_player_realityvaluesanity_percent%} -> "75.0" (if sanity is 15.0)</li>
 *   <li>Example: {@code %current_player_realityvaluesanity_percent%} -> "100.0" (if sanity is 20.0)</li>
 * </ul>
 * </p>
 * <p>
 * The placeholder returns "false" if:
 * <ul>
 *   <li>The player is not in a world</li>
 * </ul>
 * </p>
 *
 * @see RealityValueSanityPlaceholder
 */
public class RealityValueSanityPercentagePlaceholder extends AbstractWorldPercentagePlaceholder {

    /**
     * The identifier matches the end of the localization base below, so change both together.
     */
    public RealityValueSanityPercentagePlaceholder() {
        super("current_player_realityvaluesanity_percent");
    }

    @Override
    protected float getCurrentFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        // This is read from static client data, so the player and level arguments do not affect
        // the value.
        return ClientPlayerExData.getSanity();
    }

    @Override
    protected float getMaxFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        // The maximum is fixed, not read from the mod or the player. A sanity of 5.0 gives 25.0.
        return 20.0F;
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_realityvaluesanity_percent";
    }
}
