/*
 * Prints "true" if a Cold Sweat thermometer sits in any of the local player's hotbar slots, and
 * "false" otherwise. It also prints "false" when there is no world or player, or when any
 * exception is thrown.
 */
package dev.synomex.cowfmpe.placeholder;

import com.momosoftworks.coldsweat.common.item.ThermometerItem;

import de.keksuccino.fancymenu.customization.placeholder.DeserializedPlaceholderString;
import de.keksuccino.fancymenu.customization.placeholder.placeholders.world.AbstractWorldPlaceholder;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ColdsweatThermometerPlaceholder extends AbstractWorldPlaceholder {

    public ColdsweatThermometerPlaceholder() {
        super("current_player_coldsweat_thermometer");
    }

    @Override
    public String getReplacementFor(DeserializedPlaceholderString dps) {
        try {
            ClientLevel level = this.getLevel();
            LocalPlayer player = this.getPlayer();
            if (level == null || player == null) return "false";
            // Only the hotbar slots are checked
            for (int i = 0; i < 9; i++) {
                // Inventory indices 0 to 8 are the hotbar, so a thermometer in the main inventory
                // or the offhand is not counted.
                ItemStack stack = player.getInventory().getItem(i);
                // instanceof matches ThermometerItem and any subclass, whatever the stack's count
                // or data.
                if (stack.getItem() instanceof ThermometerItem) {
                    // Returns on the first match found; the remaining slots are not checked.
                    return "true";
                }
            }
            return "false";
        } catch (Exception e) {
            return "false";
        }
    }

    @Override
    @NotNull
    protected String getLocalizationBase() {
        return "fancymenu.placeholders.world.current_player_coldsweat_thermometer";
    }

    @Override
    @NotNull
    public DeserializedPlaceholderString getDefaultPlaceholderString() {
        // The default string has no values, since this placeholder reads none.
        return new DeserializedPlaceholderString(this.getIdentifier(), null, "");
    }
}
