/*
 * The mod loader constructs this entry point. It registers the common config file, hooks common
 * setup and, on a client only, client setup, then initialises compat detection. Common setup later
 * logs a startup line and the loaded compat mods.
 */
package dev.synomex.cowfmpe;

import dev.synomex.cowfmpe.compat.ModCompat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(CommandWithFMPlaceholder.MOD_ID)
public class CommandWithFMPlaceholder {
    public static final String MOD_ID = "commandwithfmplaceholder";
    public static final Logger LOGGER = LoggerFactory.getLogger("CommandWithFMPlaceholder");

    public CommandWithFMPlaceholder(IEventBus modBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, dev.synomex.cowfmpe.config.ModConfig.SPEC, "commandwithfmplaceholder-common.toml");

        modBus.addListener(this::commonSetup);

        // The client listener is added only on the client distribution, so client-only setup never
        // runs on a dedicated server.
        if (FMLEnvironment.dist.isClient()) {
            modBus.addListener(ClientSetup::onClientSetup);
        }

        ModCompat.init();
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("CommandWithFMPlaceholder initialized");
        ModCompat.logLoadedMods();
    }
}
