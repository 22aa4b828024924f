/*
 * Runs the placeholder registration once the mod loader fires the client setup event.
 */
package dev.synomex.cowfmpe;

import dev.synomex.cowfmpe.placeholder.ModPlaceholderRegistration;

import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientSetup {
    public static void onClientSetup(FMLClientSetupEvent event) {
        ModPlaceholderRegistration.registerAll();
    }
}
