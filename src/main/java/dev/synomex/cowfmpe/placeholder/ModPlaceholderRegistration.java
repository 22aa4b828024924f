/*
 * Registers this mod's FancyMenu placeholders during setup, one group per supported mod. A group
 * is added to PlaceholderRegistry only when FancyMenu is present, the target mod is loaded and its
 * ModConfig switch is on. The groups are independent, so a missing mod or a disabled switch leaves
 * the other groups untouched, and each registered group is logged through the shared LOGGER.
 */
package dev.synomex.cowfmpe.placeholder;

import de.keksuccino.fancymenu.customization.placeholder.PlaceholderRegistry;

import dev.synomex.cowfmpe.CommandWithFMPlaceholder;
import dev.synomex.cowfmpe.compat.ModCompat;
import dev.synomex.cowfmpe.config.ModConfig;

public class ModPlaceholderRegistration {
    /**
     * Groups are checked in a fixed order, but none depends on another, so reordering them only
     * changes the order of the log lines.
     */
    public static void registerAll() {
        // Without FancyMenu nothing is registered, even if every group's config switch is on; the
        // return happens before any config value is read or any placeholder object is created.
        if (!ModCompat.isFancyMenuLoaded()) {
            CommandWithFMPlaceholder.LOGGER.info("FancyMenu not loaded, skipping placeholder registration");
            return;
        }

        // Register Cold Sweat placeholders if enabled
        if (ModCompat.isColdSweatLoaded() && ModConfig.enableColdSweatPlaceholders()) {
            // The loaded check comes first in the && condition, so the config switch is read only
            // for mods that are present.
            PlaceholderRegistry.register(new ColdsweatPlaceholder());
            PlaceholderRegistry.register(new ColdsweatPercentagePlaceholder());
            PlaceholderRegistry.register(new ColdsweatEnvironmentPlaceholder());
            PlaceholderRegistry.register(new ColdsweatThermometerPlaceholder());
            // This line is logged only after all four registrations above it return without
            // throwing.
            CommandWithFMPlaceholder.LOGGER.info("Registered Cold Sweat placeholders");
        }

        // Register ThirstWasTaken placeholders if enabled
        if (ModCompat.isThirstLoaded() && ModConfig.enableThirstPlaceholders()) {
            PlaceholderRegistry.register(new ThirstPlaceholder());
            PlaceholderRegistry.register(new ThirstPercentagePlaceholder());
            PlaceholderRegistry.register(new ThirstQuenchPlaceholder());
            PlaceholderRegistry.register(new ThirstQuenchPercentagePlaceholder());
            CommandWithFMPlaceholder.LOGGER.info("Registered ThirstWasTaken placeholders");
        }

        // Register RealityValue placeholders if enabled
        if (ModCompat.isRealityValueLoaded() && ModConfig.enableRealityValuePlaceholders()) {
            PlaceholderRegistry.register(new RealityValueSanityPlaceholder());
            PlaceholderRegistry.register(new RealityValueSanityPercentagePlaceholder());
            PlaceholderRegistry.register(new RealityValueHealthPlaceholder());
            PlaceholderRegistry.register(new RealityValueHealthPercentagePlaceholder());
            CommandWithFMPlaceholder.LOGGER.info("Registered RealityValue placeholders");
        }

        // Register Immersive Aircraft placeholders if enabled
        if (ModCompat.isImmersiveAircraftLoaded() && ModConfig.enableImmersiveAircraftPlaceholders()) {
            PlaceholderRegistry.register(new ImmersiveAircraftDurabilityPlaceholder());
            PlaceholderRegistry.register(new ImmersiveAircraftDurabilityPercentagePlaceholder());
            PlaceholderRegistry.register(new ImmersiveAircraftEnginePlaceholder());
            CommandWithFMPlaceholder.LOGGER.info("Registered Immersive Aircraft placeholders");
        }

        // Register NumismaticOverhaul placeholders if enabled
        if (ModCompat.isNumismaticOverhaulLoaded() && ModConfig.enableNumismaticOverhaulPlaceholders()) {
            // This group has a single placeholder; gold, silver or bronze is picked through that
            // placeholder's "type" value rather than through separate classes.
            PlaceholderRegistry.register(new NumismaticOverhaulPlaceholder());
            CommandWithFMPlaceholder.LOGGER.info("Registered NumismaticOverhaul placeholders");
        }
    }
}
