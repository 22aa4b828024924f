package dev.synomex.cowfmpe.placeholder;

import dev.anye.mc.reality_value.cap.ClientPlayerExData;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder for retrieving the current player's RealityValue health.
 * <p>
 * Returns the player's health as a floating-point value:
 * <ul>
 *   <li>Example: {@code %current_player_realityvaluehealthy%} -> "16.5"</li>
 * </ul>
 * </p>
 * <p>
 * The placeholder returns "false" if:
 * <ul>
 *   <li>The player is not in a world</li>
 * </ul>
 * </p>
 *
 * @see RealityValueHealthPercentagePlaceholder
 */
public class RealityValueHealthPlaceholder extends AbstractWorldFalseableFloatPlaceholder {

    /**
     * The identifier matches the end of the localization base below, so change both together.
     */
    public RealityValueHealthPlaceholder() {
        super("current_player_realityvaluehealthy");
    }

    @Override
    protected float getFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        // This comes from static client data, not from the passed player or level.
        return ClientPlayerExData.getHealth();
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_realityvaluehealthy";
    }
}
