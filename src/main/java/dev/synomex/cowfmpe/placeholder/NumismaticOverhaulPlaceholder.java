package dev.synomex.cowfmpe.placeholder;

import de.keksuccino.fancymenu.customization.placeholder.DeserializedPlaceholderString;
import de.keksuccino.fancymenu.customization.placeholder.placeholders.world.AbstractWorldPlaceholder;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.NotNull;

import tallestred.numismaticoverhaul.cap.CurrencyHolder;

/**
 * Placeholder for retrieving the current player's Numismatic Overhaul currency.
 * <p>
 * Returns the player's total value when used without parameters:
 * <ul>
 *   <li>Example: {@code {"placeholder":"current_player_numismaticoverhaul"}} -> "10000"</li>
 * </ul>
 * </p>
 * <p>
 * Supports the value "type" for extracting specific currency types:
 * <ul>
 *   <li>Gold: {@code {"placeholder":"current_player_numismaticoverhaul","values":{"type":"gold"}}} -> "1" (if total is 10000)</li>
 *   <li>Silver: {@code {"placeholder":"current_player_numismaticoverhaul","values":{"type":"silver"}}} -> "0" (if total is 10000)</li>
 *   <li>Bronze: {@code {"placeholder":"current_player_numismaticoverhaul","values":{"type":"bronze"}}} -> "0" (if total is 10000)</li>
 *   <li>All (default): {@code {"placeholder":"current_player_numismaticoverhaul","values":{"type":"all"}}} or no type -> "10000"</li>
 * </ul>
 * </p>
 * <p>
 * The placeholder returns "false" if:
 * <ul>
 *   <li>The player is not in a world</li>
 *   <li>An error occurs while calculating the currency value</li>
 * </ul>
 * </p>
 * <p>
 * <strong>Currency Format:</strong><br>
 * Values are returned as unscaled totals in bronze coins.
 * Gold and Silver are extracted by dividing appropriately (100 bronze = 1 silver, 10000 bronze = 1 gold).
 * </p>
 *
 * @see CurrencyHolder
 */
public class NumismaticOverhaulPlaceholder extends AbstractWorldPlaceholder {

    public NumismaticOverhaulPlaceholder() {
        super("current_player_numismaticoverhaul");
    }

    /**
     * Any exception, including one from the currency read, becomes "false" instead of reaching the
     * menu.
     */
    @Override
    public String getReplacementFor(DeserializedPlaceholderString deserializedPlaceholderString) {
        try {
            ClientLevel level = getLevel();
            LocalPlayer player = getPlayer();

            if (level == null || player == null) return "false";

            long rawValue = CurrencyHolder.getValue(player);

            // The type comes from the placeholder's values, e.g. "values":{"type":"gold"}.
            String type = deserializedPlaceholderString.values.get("type");

            // If no type specified, return raw value
            if (type == null) {
                // With no type at all, the undivided bronze total is returned.
                return String.valueOf(rawValue);
            }

            // This splits the bronze total into coin parts: 12345 gives gold 1, silver 23, bronze
            // 45. Integer division truncates toward zero, so a negative total yields negative
            // parts.
            long gold = rawValue / 10000;
            long silver = (rawValue % 10000) / 100;
            long bronze = rawValue % 100;

            // An unknown type name falls back to the full total, the same as "all".
            return switch (type) {
                case "gold" -> String.valueOf(gold);
                case "silver" -> String.valueOf(silver);
                case "bronze" -> String.valueOf(bronze);
                case "all" -> String.valueOf(rawValue);
                default -> String.valueOf(rawValue);
            };

        } catch (Exception ignored) {
            return "false";
        }
    }

    @Override
    protected @NotNull String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_numismaticoverhaul";
    }

    @Override
    public List<String> getValueNames() {
        return List.of("type");
    }

    @Override
    public @NotNull DeserializedPlaceholderString getDefaultPlaceholderString() {
        return new DeserializedPlaceholderString(this.getIdentifier(), null, "");
    }
}
