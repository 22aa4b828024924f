/*
 * Defines the layout of the mod's config file and exposes each entry through static getters. The
 * static block passes the private constructor to the NeoForge spec builder, and the constructor
 * defines every entry inside one of four sections: commands, placeholders,
 * original_command_override and hide_native_ui. The built spec is published as SPEC, to be
 * registered with the mod loader, and the populated instance is kept in INSTANCE for the getters.
 * Each getter calls get() on INSTANCE's value handle, so it returns whatever the loaded config
 * holds rather than a copy taken at startup. Every entry defaults to true.
 */
package dev.synomex.cowfmpe.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfig {

    /**
     * The built spec, which owns the file layout defined in the constructor; values are read from
     * the file only once this spec has been registered and loaded.
     */
    public static final ModConfigSpec SPEC;
    /**
     * The single instance holding the value handles; it is private so callers go through the
     * static getters.
     */
    private static final ModConfig INSTANCE;

    static {
        // configure calls the constructor with the builder, then builds the spec and returns both
        // as a pair; setting SPEC and INSTANCE from one pair guarantees they describe the same
        // entries.
        Pair<ModConfig, ModConfigSpec> pair = new ModConfigSpec.Builder()
                .configure(ModConfig::new);
        SPEC = pair.getRight();
        INSTANCE = pair.getLeft();
    }

    // ===== Commands =====

    public final ModConfigSpec.BooleanValue enableColdSweatCommand;
    public final ModConfigSpec.BooleanValue enableThirstCommand;
    public final ModConfigSpec.BooleanValue enableRealityValueCommand;
    public final ModConfigSpec.BooleanValue enableNumismaticOverhaulCommand;

    // ===== Placeholders =====

    public final ModConfigSpec.BooleanValue enableColdSweatPlaceholders;
    public final ModConfigSpec.BooleanValue enableThirstPlaceholders;
    public final ModConfigSpec.BooleanValue enableRealityValuePlaceholders;
    public final ModConfigSpec.BooleanValue enableImmersiveAircraftPlaceholders;
    public final ModConfigSpec.BooleanValue enableNumismaticOverhaulPlaceholders;

    // ===== Original Command Override =====

    public final ModConfigSpec.BooleanValue disableRealityValueOriginalCommand;
    public final ModConfigSpec.BooleanValue disableNumismaticOverhaulOriginalCommand;

    // ===== Hide Native UI =====

    public final ModConfigSpec.BooleanValue hideColdSweatNativeUI;
    public final ModConfigSpec.BooleanValue hideThirstNativeUI;
    public final ModConfigSpec.BooleanValue hideRealityValueNativeUI;
    public final ModConfigSpec.BooleanValue hideImmersiveAircraftNativeUI;

    /**
     * Private, so only the static block's configure call builds an instance. Each push opens a
     * named section, the define calls that follow nest under it, and each pop closes it. A missing
     * pop would nest every later section inside the previous one. A key such as
     * enableThirstCommand therefore lives at commands.enableThirstCommand in the file.
     */
    private ModConfig(ModConfigSpec.Builder builder) {
        builder.push("commands");

        // define with a boolean default yields a BooleanValue handle; the comment string is
        // written above the key in the generated file.
        enableColdSweatCommand = builder
                .comment("Enable /coldsweat command (requires Cold Sweat mod)")
                .define("enableColdSweatCommand", true);

        enableThirstCommand = builder
                .comment("Enable /thirst command (requires ThirstWasTaken mod)")
                .define("enableThirstCommand", true);

        enableRealityValueCommand = builder
                .comment("Enable /realityvalue command (requires RealityValue mod)")
                .define("enableRealityValueCommand", true);

        enableNumismaticOverhaulCommand = builder
                .comment("Enable /numismaticoverhaul command (requires NumismaticOverhaul mod)")
                .define("enableNumismaticOverhaulCommand", true);

        // Closes commands before placeholders opens, which keeps the four sections as siblings at
        // the top level.
        builder.pop();

        builder.push("placeholders");

        enableColdSweatPlaceholders = builder
                .comment("Enable Cold Sweat placeholders (requires FancyMenu and Cold Sweat)")
                .define("enableColdSweatPlaceholders", true);

        enableThirstPlaceholders = builder
                .comment("Enable ThirstWasTaken placeholders (requires FancyMenu and ThirstWasTaken)")
                .define("enableThirstPlaceholders", true);

        enableRealityValuePlaceholders = builder
                .comment("Enable RealityValue placeholders (requires FancyMenu and RealityValue)")
                .define("enableRealityValuePlaceholders", true);

        enableImmersiveAircraftPlaceholders = builder
                .comment("Enable Immersive Aircraft placeholders (requires FancyMenu and ImmersiveAircraft)")
                .define("enableImmersiveAircraftPlaceholders", true);

        enableNumismaticOverhaulPlaceholders = builder
                .comment("Enable NumismaticOverhaul placeholders (requires FancyMenu and NumismaticOverhaul)")
                .define("enableNumismaticOverhaulPlaceholders", true);

        builder.pop();

        builder.push("original_command_override");

        disableRealityValueOriginalCommand = builder
                .comment("Disable the original /setplayervalue command from RealityValue mod")
                .define("disableRealityValueOriginalCommand", true);

        disableNumismaticOverhaulOriginalCommand = builder
                .comment("Disable the original /setcoin command from CmPlugins mod\nNote: This is handled by CmPlugins mod, not this mod")
                .define("disableNumismaticOverhaulOriginalCommand", true);

        builder.pop();

        builder.push("hide_native_ui");

        hideColdSweatNativeUI = builder
                .comment("Hide Cold Sweat's native temperature HUD (requires Cold Sweat mod)")
                .define("hideColdSweatNativeUI", true);

        hideThirstNativeUI = builder
                .comment("Hide ThirstWasTaken's native thirst HUD (requires ThirstWasTaken mod)")
                .define("hideThirstNativeUI", true);

        hideRealityValueNativeUI = builder
                .comment("Hide RealityValue's native health/sanity HUD (requires RealityValue mod)")
                .define("hideRealityValueNativeUI", true);

        hideImmersiveAircraftNativeUI = builder
                .comment("Hide Immersive Aircraft's native aircraft HUD (requires Immersive Aircraft mod)")
                .define("hideImmersiveAircraftNativeUI", true);

        builder.pop();
    }

    // ===== Getters =====

    public static boolean enableColdSweatCommand() {
        // get() is called on every read, so the result always reflects the value the config
        // currently holds; every getter below follows this same pattern.
        return INSTANCE.enableColdSweatCommand.get();
    }

    public static boolean enableThirstCommand() {
        return INSTANCE.enableThirstCommand.get();
    }

    public static boolean enableRealityValueCommand() {
        return INSTANCE.enableRealityValueCommand.get();
    }

    public static boolean enableNumismaticOverhaulCommand() {
        return INSTANCE.enableNumismaticOverhaulCommand.get();
    }

    public static boolean enableColdSweatPlaceholders() {
        return INSTANCE.enableColdSweatPlaceholders.get();
    }

    public static boolean enableThirstPlaceholders() {
        return INSTANCE.enableThirstPlaceholders.get();
    }

    public static boolean enableRealityValuePlaceholders() {
        return INSTANCE.enableRealityValuePlaceholders.get();
    }

    public static boolean enableImmersiveAircraftPlaceholders() {
        return INSTANCE.enableImmersiveAircraftPlaceholders.get();
    }

    public static boolean enableNumismaticOverhaulPlaceholders() {
        return INSTANCE.enableNumismaticOverhaulPlaceholders.get();
    }

    public static boolean disableRealityValueOriginalCommand() {
        return INSTANCE.disableRealityValueOriginalCommand.get();
    }

    public static boolean disableNumismaticOverhaulOriginalCommand() {
        return INSTANCE.disableNumismaticOverhaulOriginalCommand.get();
    }

    public static boolean hideColdSweatNativeUI() {
        return INSTANCE.hideColdSweatNativeUI.get();
    }

    public static boolean hideThirstNativeUI() {
        return INSTANCE.hideThirstNativeUI.get();
    }

    public static boolean hideRealityValueNativeUI() {
        return INSTANCE.hideRealityValueNativeUI.get();
    }

    public static boolean hideImmersiveAircraftNativeUI() {
        return INSTANCE.hideImmersiveAircraftNativeUI.get();
    }
}
