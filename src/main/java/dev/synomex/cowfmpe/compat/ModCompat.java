/*
 * Records, once, which optional companion mods are present, so other code can branch on cached
 * booleans instead of querying the mod list every time. init asks ModList about each of the seven
 * ids and stores the answers in static flags. logLoadedMods prints those flags, and the
 * is...Loaded getters return them. Every flag starts false, so init has to run before the getters
 * or the log call can report the real mod list.
 */
package dev.synomex.cowfmpe.compat;

import dev.synomex.cowfmpe.CommandWithFMPlaceholder;

import net.neoforged.fml.ModList;

public class ModCompat {

    /**
     * Mod ids passed to ModList.isLoaded; each must match the id the target mod declares exactly,
     * or its flag stays false.
     */
    public static final String COLD_SWEAT_ID = "cold_sweat";
    public static final String THIRST_ID = "thirst";
    public static final String REALITY_VALUE_ID = "reality_value";
    public static final String IMMERSIVE_AIRCRAFT_ID = "immersive_aircraft";
    public static final String NUMISMATIC_OVERHAUL_ID = "numismaticoverhaul";
    public static final String FANCYMENU_ID = "fancymenu";
    public static final String CM_PLUGINS_ID = "cm_plugins";

    /**
     * Static cache filled by init; until init runs, each flag reads false, exactly as if the mod
     * were absent.
     */
    private static boolean coldSweatLoaded = false;
    private static boolean thirstLoaded = false;
    private static boolean realityValueLoaded = false;
    private static boolean immersiveAircraftLoaded = false;
    private static boolean numismaticOverhaulLoaded = false;
    private static boolean fancyMenuLoaded = false;
    private static boolean cmPluginsLoaded = false;

    /**
     * Queries the mod list once per id and overwrites each flag with the result, so calling it
     * again simply refreshes the same seven values.
     */
    public static void init() {
        coldSweatLoaded = ModList.get().isLoaded(COLD_SWEAT_ID);
        thirstLoaded = ModList.get().isLoaded(THIRST_ID);
        realityValueLoaded = ModList.get().isLoaded(REALITY_VALUE_ID);
        immersiveAircraftLoaded = ModList.get().isLoaded(IMMERSIVE_AIRCRAFT_ID);
        numismaticOverhaulLoaded = ModList.get().isLoaded(NUMISMATIC_OVERHAUL_ID);
        fancyMenuLoaded = ModList.get().isLoaded(FANCYMENU_ID);
        cmPluginsLoaded = ModList.get().isLoaded(CM_PLUGINS_ID);
    }

    /**
     * Logs the cached flags rather than querying again, so if it is called before init it reports
     * every mod as false.
     */
    public static void logLoadedMods() {
        CommandWithFMPlaceholder.LOGGER.info("Mod compatibility check:");
        CommandWithFMPlaceholder.LOGGER.info("  Cold Sweat: {}", coldSweatLoaded);
        CommandWithFMPlaceholder.LOGGER.info("  ThirstWasTaken: {}", thirstLoaded);
        CommandWithFMPlaceholder.LOGGER.info("  RealityValue: {}", realityValueLoaded);
        CommandWithFMPlaceholder.LOGGER.info("  ImmersiveAircraft: {}", immersiveAircraftLoaded);
        CommandWithFMPlaceholder.LOGGER.info("  NumismaticOverhaul: {}", numismaticOverhaulLoaded);
        CommandWithFMPlaceholder.LOGGER.info("  FancyMenu: {}", fancyMenuLoaded);
        CommandWithFMPlaceholder.LOGGER.info("  CmPlugins: {}", cmPluginsLoaded);
    }

    public static boolean isColdSweatLoaded() {
        return coldSweatLoaded;
    }

    public static boolean isThirstLoaded() {
        return thirstLoaded;
    }

    public static boolean isRealityValueLoaded() {
        return realityValueLoaded;
    }

    public static boolean isImmersiveAircraftLoaded() {
        return immersiveAircraftLoaded;
    }

    public static boolean isNumismaticOverhaulLoaded() {
        return numismaticOverhaulLoaded;
    }

    public static boolean isFancyMenuLoaded() {
        return fancyMenuLoaded;
    }

    public static boolean isCmPluginsLoaded() {
        return cmPluginsLoaded;
    }
}
