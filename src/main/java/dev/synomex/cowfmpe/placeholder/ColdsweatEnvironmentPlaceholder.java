/*
 * FancyMenu placeholder that outputs the world temperature around the local player, read from Cold
 * Sweat and converted to Fahrenheit or Celsius. getReplacementFor reads the optional iscelsius
 * value, fetches the WORLD trait, converts it from Cold Sweat's MC unit and returns it as a float
 * string. A missing world or player, or any thrown exception, yields "0.0".
 */
package dev.synomex.cowfmpe.placeholder;

import com.momosoftworks.coldsweat.api.util.Temperature;

import de.keksuccino.fancymenu.customization.placeholder.DeserializedPlaceholderString;
import de.keksuccino.fancymenu.customization.placeholder.placeholders.world.AbstractWorldPlaceholder;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

public class ColdsweatEnvironmentPlaceholder extends AbstractWorldPlaceholder {

    public ColdsweatEnvironmentPlaceholder() {
        super("current_player_coldsweat_environment");
    }

    @Override
    public String getReplacementFor(DeserializedPlaceholderString dps) {
        try {
            ClientLevel level = this.getLevel();
            LocalPlayer player = this.getPlayer();

            if (level == null || player == null) return "0.0";

            // The unit comes from the placeholder's values, e.g. "values":{"iscelsius":"true"}.
            String isCelsiusStr = dps.values.get("iscelsius");
            // Only a case-insensitive "true" selects Celsius; an absent value, "yes" or "1" all
            // fall back to Fahrenheit.
            boolean celsius = isCelsiusStr != null && isCelsiusStr.equalsIgnoreCase("true");

            double worldTemp = Temperature.get(player, Temperature.Trait.WORLD);

            Temperature.Units targetUnit = celsius ? Temperature.Units.C : Temperature.Units.F;
            double converted = Temperature.convert(worldTemp, Temperature.Units.MC, targetUnit, true);

            // Narrowed to float before printing, so the text has float precision rather than
            // double.
            return String.valueOf((float) converted);
        } catch (Exception e) {
            return "0.0";
        }
    }

    @Override
    @NotNull
    protected String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_coldsweat_environment";
    }

    @Override
    public List<String> getValueNames() {
        // Declares iscelsius as the one value name this placeholder accepts.
        return List.of("iscelsius");
    }

    @Override
    @NotNull
    public DeserializedPlaceholderString getDefaultPlaceholderString() {
        // The default string carries no values, so a freshly inserted placeholder reports
        // Fahrenheit.
        return new DeserializedPlaceholderString(this.getIdentifier(), null, "");
    }
}
