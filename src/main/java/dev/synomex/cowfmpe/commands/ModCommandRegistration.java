/*
 * Adds the optional commands to the dispatcher when the server registers commands. Each command is
 * registered and logged only if its mod is loaded and its config switch is enabled.
 */
package dev.synomex.cowfmpe.commands;

import com.mojang.brigadier.CommandDispatcher;

import dev.synomex.cowfmpe.CommandWithFMPlaceholder;
import dev.synomex.cowfmpe.compat.ModCompat;
import dev.synomex.cowfmpe.config.ModConfig;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Registers this class's static event handlers on the event bus for this mod id.
 */
@EventBusSubscriber(modid = CommandWithFMPlaceholder.MOD_ID)
public class ModCommandRegistration {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // One dispatcher is shared by all four registrations.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The loaded check comes first and && short-circuits, so neither the config flag nor the
        // command class, which uses that mod's API, is reached when the mod is absent.
        if (ModCompat.isColdSweatLoaded() && ModConfig.enableColdSweatCommand()) {
            ColdSweatCommand.register(dispatcher);
            CommandWithFMPlaceholder.LOGGER.info("Registered /coldsweat command");
        }

        if (ModCompat.isThirstLoaded() && ModConfig.enableThirstCommand()) {
            ThirstCommand.register(dispatcher);
            CommandWithFMPlaceholder.LOGGER.info("Registered /thirst command");
        }

        if (ModCompat.isRealityValueLoaded() && ModConfig.enableRealityValueCommand()) {
            RealityValueCommand.register(dispatcher);
            CommandWithFMPlaceholder.LOGGER.info("Registered /realityvalue command");
        }

        if (ModCompat.isNumismaticOverhaulLoaded() && ModConfig.enableNumismaticOverhaulCommand()) {
            NumismaticOverhaulCommand.register(dispatcher);
            CommandWithFMPlaceholder.LOGGER.info("Registered /numismaticoverhaul command");
        }
    }
}
