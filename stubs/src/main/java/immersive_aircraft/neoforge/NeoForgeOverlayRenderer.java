// Stand-in for Immersive Aircraft's overlay renderer: registers the aircraft HUD layer, listened
// on the mod bus.
package immersive_aircraft.neoforge;

import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

public class NeoForgeOverlayRenderer {
    public static void registerGuiOverlays(RegisterGuiLayersEvent event) {
        event.registerAboveAll("immersive_aircraft:ia_overlay");
    }
}
