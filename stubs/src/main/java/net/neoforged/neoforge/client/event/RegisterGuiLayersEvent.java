// Stand-in for NeoForge's RegisterGuiLayersEvent, posted on the mod buses of a client: mods add
// their HUD layers by id.
package net.neoforged.neoforge.client.event;

import java.util.List;

import net.neoforged.bus.api.Event;

public class RegisterGuiLayersEvent extends Event {
    private final List<String> layers;

    public RegisterGuiLayersEvent(List<String> layers) {
        this.layers = layers;
    }

    public void registerAboveAll(String id) {
        layers.add(id);
    }
}
