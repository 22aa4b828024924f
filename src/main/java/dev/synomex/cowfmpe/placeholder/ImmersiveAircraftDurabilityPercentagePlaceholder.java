/*
 * Provides a world placeholder that reports the durability, as a percentage, of the aircraft the
 * local player is riding, read against a fixed maximum of 100.
 */
package dev.synomex.cowfmpe.placeholder;

import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public class ImmersiveAircraftDurabilityPercentagePlaceholder extends AbstractWorldPercentagePlaceholder {

    public ImmersiveAircraftDurabilityPercentagePlaceholder() {
        super("current_player_immersive_aircraft_durability_percent");
    }

    @Override
    protected float getCurrentFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        Entity vehicle = player.getVehicle();
        if (vehicle instanceof AircraftEntity aircraft) {
            // Health is multiplied by 100, so a health of 0.75 becomes 75 out of the maximum of
            // 100.
            return aircraft.getHealth() * 100f;
        }
        // Riding nothing, or a vehicle that is not an aircraft, reads as 0.
        return 0f;
    }

    @Override
    protected float getMaxFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        return 100f;
    }

    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_immersive_aircraft_durability_percent";
    }
}
