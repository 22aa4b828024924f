/*
 * Outputs the health of the aircraft the local player is riding, multiplied by 100. It gives 0
 * when the player rides nothing or rides an entity that is not an aircraft. A missing world or
 * player, or any error, prints "false" through the base.
 */
package dev.synomex.cowfmpe.placeholder;

import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public class ImmersiveAircraftDurabilityPlaceholder extends AbstractWorldFalseableFloatPlaceholder {

    public ImmersiveAircraftDurabilityPlaceholder() {
        super("current_player_immersive_aircraft_durability");
    }

    @Override
    protected float getFloatValue(@NotNull LocalPlayer player, @NotNull ClientLevel level) {
        Entity vehicle = player.getVehicle();
        if (vehicle instanceof AircraftEntity aircraft) {
            // For example, a getHealth() of 0.75 is printed as 75.0.
            return aircraft.getHealth() * 100.0f;
        }
        return 0f;
    }

    @Override
    @NotNull
    protected String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_immersive_aircraft_durability";
    }
}
