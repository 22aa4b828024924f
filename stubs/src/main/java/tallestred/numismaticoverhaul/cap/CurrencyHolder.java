// Stand-in for Numismatic Overhaul's currency holder: each player's balance in bronze units.
package tallestred.numismaticoverhaul.cap;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.AttachmentType;

public class CurrencyHolder {
    private static final AttachmentType<CurrencyHolder> TYPE = AttachmentType.builder(CurrencyHolder::new);
    private long value;

    public static long getValue(Player player) {
        return player.getData(TYPE).value;
    }

    public static void setValue(Player player, long value) {
        player.getData(TYPE).value = value;
    }
}
