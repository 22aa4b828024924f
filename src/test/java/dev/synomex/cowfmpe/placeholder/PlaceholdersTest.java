/*
 * Checks each placeholder group's text through PlaceholderParser after changing the player's
 * values, either by command or directly on the client objects. Each test reboots into the
 * class-wide temp directory and picks up the new LocalPlayer. show wraps an identifier, with one
 * optional value, into the JSON form the parser replaces. The last two tests cover the output
 * outside a world and the registration rules per mod and flag.
 */
package dev.synomex.cowfmpe.placeholder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.momosoftworks.coldsweat.api.util.Temperature;
import com.momosoftworks.coldsweat.common.item.ThermometerItem;

import de.keksuccino.fancymenu.customization.placeholder.Placeholder;
import de.keksuccino.fancymenu.customization.placeholder.PlaceholderParser;
import de.keksuccino.fancymenu.customization.placeholder.PlaceholderRegistry;

import dev.ghen.thirst.foundation.common.capability.ModAttachment;

import immersive_aircraft.entity.AircraftEntity;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlaceholdersTest {
    private static final String ENVIRONMENT = "current_player_coldsweat_environment";
    @TempDir
    static Path gameDir;
    private Main game;
    private LocalPlayer player;

    @BeforeEach
    void start() throws Exception {
        game = Main.boot("--gameDir", gameDir.toString());
        player = Minecraft.getInstance().player;
    }

    private static String show(String id) {
        return PlaceholderParser.replacePlaceholders("{\"placeholder\":\"" + id + "\"}");
    }

    private static String show(String id, String name, String value) {
        return PlaceholderParser.replacePlaceholders("{\"placeholder\":\"" + id + "\",\"values\":{\"" + name + "\":\"" + value + "\"}}");
    }

    @Test
    void coldSweatShowsCoreWorldTemperatureAndThermometer() {
        game.command("/coldsweat @s set 25");
        assertEquals("25.0", show("current_player_coldsweat"));
        // 62.5 fits 25 placed on the -100..100 core range: (25 + 100) / 200 × 100 = 62.5.
        assertEquals("62.5", show("current_player_coldsweat_percent"));
        game.command("/coldsweat @s set -100");
        game.command("/coldsweat @s rm 50");
        // The core goes to -100 and then 50 lower, yet the percentage reads 0.0, never a negative
        // number.
        assertEquals("0.0", show("current_player_coldsweat_percent"));

        Temperature.set(player, Temperature.Trait.WORLD, 1.0);
        // WORLD is held in MC units and shown in Fahrenheit by default: 1 × 45 + 32 = 77; with
        // iscelsius true it is 1 × 25 = 25.
        assertEquals("77.0", show(ENVIRONMENT));
        assertEquals("25.0", show(ENVIRONMENT, "iscelsius", "true"));

        player.getInventory().setItem(9, new ItemStack(new ThermometerItem()));
        // Slot 9 lies past the hotbar (slots 0 to 8), so a thermometer there does not count; one
        // in slot 8 does.
        assertEquals("false", show("current_player_coldsweat_thermometer"));
        player.getInventory().setItem(8, new ItemStack(new ThermometerItem()));
        assertEquals("true", show("current_player_coldsweat_thermometer"));
    }

    @Test
    void thirstShowsThirstAndQuenchWithTheirPercentages() {
        game.command("/thirst @s set 15");
        // Quench is set straight on the thirst attachment instead of through /thirst.
        player.getData(ModAttachment.PLAYER_THIRST).setQuenched(8);
        assertEquals("15.0", show("current_player_thirstwastaken"));
        assertEquals("75.0", show("current_player_thirstwastaken_percent"));
        assertEquals("8.0", show("current_player_thirstwastaken_quench"));
        // Thirst 15 of 20 gives 75; quench 8 giving 80 means its maximum is 10.
        assertEquals("80.0", show("current_player_thirstwastaken_quench_percent"));
    }

    @Test
    void realityValueShowsTheClientsSanityAndHealth() {
        game.command("/realityvalue @s set sanity 15");
        game.command("/realityvalue @s set health 5");
        assertEquals("15.0", show("current_player_realityvaluesanity"));
        // Both values are out of 20: 15 / 20 = 75 and 5 / 20 = 25.
        assertEquals("75.0", show("current_player_realityvaluesanity_percent"));
        assertEquals("5.0", show("current_player_realityvaluehealthy"));
        assertEquals("25.0", show("current_player_realityvaluehealthy_percent"));
    }

    @Test
    void immersiveAircraftShowsTheRiddenAircraftOrZero() {
        // Not riding anything gives 0.0 for all three, not false.
        assertEquals("0.0 0.0 0.0", PlaceholderParser.replacePlaceholders("{\"placeholder\":\"current_player_immersive_aircraft_durability\"} "
                + "{\"placeholder\":\"current_player_immersive_aircraft_durability_percent\"} {\"placeholder\":\"current_player_immersive_aircraft_engine\"}"));
        AircraftEntity aircraft = new AircraftEntity();
        aircraft.setHealth(0.75f);
        aircraft.setEnginePower(0.5f);
        player.startRiding(aircraft);
        // Health is held as a fraction, so 0.75 shows as 75.0 for both durability forms, while
        // engine power 0.5 is shown as stored.
        assertEquals("75.0", show("current_player_immersive_aircraft_durability"));
        assertEquals("75.0", show("current_player_immersive_aircraft_durability_percent"));
        assertEquals("0.5", show("current_player_immersive_aircraft_engine"));
    }

    @Test
    void numismaticOverhaulSplitsTheBalanceByType() {
        game.command("/numismaticoverhaul @s set bronze 12345");
        // 12345 bronze splits as 1 gold (12345 / 10000), 23 silver ((12345 mod 10000) / 100) and
        // 45 bronze (12345 mod 100), shown as whole numbers.
        assertEquals("1", show("current_player_numismaticoverhaul", "type", "gold"));
        assertEquals("23", show("current_player_numismaticoverhaul", "type", "silver"));
        assertEquals("45", show("current_player_numismaticoverhaul", "type", "bronze"));
        assertEquals("12345", show("current_player_numismaticoverhaul", "type", "all"));
        // Without a type value the full balance is shown, the same as with all.
        assertEquals("12345", show("current_player_numismaticoverhaul"));
    }

    @Test
    void everyPlaceholderHasANameAndDescriptionAndShowsFalseOutsideAWorld() {
        // Sixteen placeholders are registered when every mod is present.
        assertEquals(16, PlaceholderRegistry.getPlaceholders().size());
        Minecraft.getInstance().player = null;
        Minecraft.getInstance().level = null;
        for (Placeholder placeholder : PlaceholderRegistry.getPlaceholders()) {
            String id = placeholder.getIdentifier();
            assertFalse(placeholder.getDisplayName().startsWith("fancymenu."), id);
            assertFalse(placeholder.getDescription().get(0).startsWith("fancymenu."), id);
            // With player and level cleared, every placeholder falls back to false, except the
            // environment one, which gives 0.0.
            assertEquals(id.equals(ENVIRONMENT) ? "0.0" : "false", show(id), id);
        }
    }

    @Test
    void eachGroupNeedsFancyMenuItsModAndItsFlag(@TempDir Path ownDir) throws Exception {
        Main.boot("--gameDir", ownDir.toString(), "--mods", "cold_sweat,thirst");
        // Without fancymenu nothing is registered, even though cold_sweat and thirst are loaded.
        assertTrue(PlaceholderRegistry.getPlaceholders().isEmpty());

        Main.boot("--gameDir", ownDir.toString(), "--mods", "thirst,fancymenu");
        // An unregistered identifier is left in the text as written.
        assertEquals("{\"placeholder\":\"current_player_coldsweat\"}", show("current_player_coldsweat"));
        assertEquals("20.0", show("current_player_thirstwastaken"));

        Path config = ownDir.resolve("config/commandwithfmplaceholder-common.toml");
        Files.writeString(config, Files.readString(config).replace("enableThirstPlaceholders = true", "enableThirstPlaceholders = false"));
        Main.boot("--gameDir", ownDir.toString());
        assertEquals("{\"placeholder\":\"current_player_thirstwastaken\"}", show("current_player_thirstwastaken"));
        // This boot passes no --mods and the cold sweat placeholder is back, reading 0.0 for a
        // core temperature not set since this boot.
        assertEquals("0.0", show("current_player_coldsweat"));
    }
}
