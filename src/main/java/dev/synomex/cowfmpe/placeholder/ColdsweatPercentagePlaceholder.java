/*
 * Maps the local player's Cold Sweat core body temperature onto a percent scale, treating -100 as
 * 0 and 100 as 100.
 */
package dev.synomex.cowfmpe.placeholder;

import com.momosoftworks.coldsweat.api.util.Temperature;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

public class ColdsweatPercentagePlaceholder extends AbstractWorldPercentagePlaceholder {

    private static final float MAX_TEMP = 100.0f;
    private static final float MIN_TEMP = -100.0f;

    public ColdsweatPercentagePlaceholder() {
        super("current_player_coldsweat_percent");
    }

    @Override
    protected float getCurrentFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        float temp = (float) Temperature.get(player, Temperature.Trait.CORE);
        // A linear map followed by a clamp: a core of 50 gives (50 + 100) / 200 * 100 = 75.
        // Anything at or below -100 gives 0, and anything at or above 100 gives 100.
        return Math.max(0.0f, Math.min(100.0f, ((temp - MIN_TEMP) / (MAX_TEMP - MIN_TEMP)) * 100.0f));
    }

    @Override
    protected float getMaxFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        // Fixed at 100 because the current value is already a percentage.
        return 100.0f;
    }

    @Override
    @NotNull
    protected String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_coldsweat_percent";
    }
}
