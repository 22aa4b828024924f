/*
 * Drives the four commands through the booted game and checks their effect on each mod's stored
 * values. Every test reboots in @BeforeEach with the players Dev and Alex. The static temp
 * directory is shared by the whole class, so the config written by one boot is read by the next.
 * game.command returns the output lines, while the direct dispatcher calls expose return codes and
 * thrown syntax errors.
 */
package dev.synomex.cowfmpe.commands;

import static net.minecraft.commands.CommandSourceStack.FAILURE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.momosoftworks.coldsweat.api.util.Temperature;

import de.keksuccino.fancymenu.customization.placeholder.PlaceholderParser;

import dev.anye.mc.reality_value.cap.ClientPlayerExData;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tallestred.numismaticoverhaul.cap.CurrencyHolder;

class CommandsTest {
    @TempDir
    static Path gameDir;
    private Main game;
    private ServerPlayer dev;
    private ServerPlayer alex;

    @BeforeEach
    void start() throws Exception {
        game = Main.boot("--gameDir", gameDir.toString(), "--players", "Dev,Alex");
        dev = game.server.getPlayerByName("Dev");
        alex = game.server.getPlayerByName("Alex");
    }

    @Test
    void coldsweatMovesTheCoreTemperatureOfEveryTarget() {
        assertEquals(List.of("Modified body temperature for 2 players"), game.command("/coldsweat @a add 25"));
        // rm with a negative amount raises the value: Alex goes from 25 to 25 - (-10) = 35.
        game.command("/coldsweat Alex rm -10");
        assertEquals(25.0, Temperature.get(dev, Temperature.Trait.CORE));
        assertEquals(35.0, Temperature.get(alex, Temperature.Trait.CORE));

        game.command("/coldsweat @s set -40");
        // 101 is one above the range's top of 100, so parsing fails before the command runs and
        // the core stays at -40.
        assertEquals(List.of(FAILURE + "Integer must not be more than 100, found 101"), game.command("/coldsweat @s set 101"));
        assertEquals(-40.0, Temperature.get(dev, Temperature.Trait.CORE));
    }

    @Test
    void thirstStaysWithinZeroAndTwentyAndReachesTheClient() {
        game.command("/thirst @s set 18");
        // 18 + 5 = 23 is capped at 20, yet the output still counts one modified player; the
        // placeholder read shows the capped value on the client side.
        assertEquals(List.of("Modified thirst for 1 players"), game.command("/thirst @s add 5"));
        assertEquals("20.0", PlaceholderParser.replacePlaceholders("{\"placeholder\":\"current_player_thirstwastaken\"}"));

        game.command("/thirst @s set 3");
        // 3 - 5 would be -2 and is floored at 0.
        game.command("/thirst @s rm 5");
        assertEquals("0.0", PlaceholderParser.replacePlaceholders("{\"placeholder\":\"current_player_thirstwastaken\"}"));
    }

    @Test
    void realityValueChangesHealthOrSanityAndNothingElse() {
        // Sanity ends at 15 after removing 5, so a fresh boot starts it at 20.
        assertEquals(List.of("Modified sanity for 1 players"), game.command("/realityvalue @s rm sanity 5"));
        game.command("/realityvalue @s set health 12");
        // mana is neither health nor sanity; the asserts only check that this line leaves both
        // values as they were set.
        game.command("/realityvalue @s add mana 5");
        assertEquals(15, ClientPlayerExData.getSanity());
        assertEquals(12, ClientPlayerExData.getHealth());
    }

    @Test
    void numismaticOverhaulCountsBronzeUnitsAndRefusesUnknownCurrencies() throws Exception {
        assertEquals(List.of("Modified gold currency for 1 players"), game.command("/numismaticoverhaul @s add gold 3"));
        // 3 gold counts as 30000, so one gold is 10000 bronze units.
        assertEquals(30000, CurrencyHolder.getValue(dev));
        game.command("/numismaticoverhaul @s rm silver 400");
        // With one silver as 100 bronze, 400 silver is 40000, more than the 30000 held, and the
        // balance stops at 0 rather than going negative.
        assertEquals(0, CurrencyHolder.getValue(dev));
        game.command("/numismaticoverhaul @s set bronze 45");

        List<String> output = new ArrayList<>();
        // A hand-built source at permission level 4 collects output in a list, so the return code
        // and the failure message can both be checked.
        CommandSourceStack source = new CommandSourceStack(game.server, dev, 4, output::add);
        // An unknown currency returns 0 and leaves both players' balances untouched, even with @a
        // as target.
        assertEquals(0, game.server.getCommands().getDispatcher().execute("numismaticoverhaul @a add copper 3", source));
        assertEquals(List.of(FAILURE + "Invalid currency type: copper"), output);
        assertEquals(45, CurrencyHolder.getValue(dev));
        assertEquals(0, CurrencyHolder.getValue(alex));

        assertEquals(List.of("add", "rm", "set"), game.complete("/numismaticoverhaul @s "));
        // Currency completions keep the order bronze, silver, gold rather than alphabetical.
        assertEquals(List.of("bronze", "silver", "gold"), game.complete("/numismaticoverhaul @s add "));
    }

    @Test
    void eachCommandNeedsItsModItsFlagAndPermissionLevelTwo(@TempDir Path ownDir) throws Exception {
        // Leaving thirst out of the mod list removes only /thirst; the other commands still
        // register.
        Main withoutThirst = Main.boot("--gameDir", ownDir.toString(), "--mods", "cold_sweat,reality_value,numismaticoverhaul");
        assertTrue(withoutThirst.command("/thirst @s add 1").get(0).contains("Unknown or incomplete command"));
        assertEquals(List.of("Modified body temperature for 1 players"), withoutThirst.command("/coldsweat @s add 1"));

        Path config = ownDir.resolve("config/commandwithfmplaceholder-common.toml");
        // This edit works only because the boot above already wrote the config into ownDir.
        Files.writeString(config, Files.readString(config).replace("enableRealityValueCommand = true", "enableRealityValueCommand = false"));
        Main flagOff = Main.boot("--gameDir", ownDir.toString());
        assertTrue(flagOff.command("/realityvalue @s add health 1").get(0).contains("Unknown or incomplete command"));
        assertEquals(List.of("Modified thirst for 1 players"), flagOff.command("/thirst @s add 1"));

        // This is the dispatcher of the server booted in @BeforeEach, not of either boot in
        // ownDir.
        CommandDispatcher<CommandSourceStack> dispatcher = game.server.getCommands().getDispatcher();
        // Permission level 1 is one short of the needed 2, so children whose requirement fails are
        // skipped and each command is rejected as unknown.
        CommandSourceStack player = new CommandSourceStack(game.server, dev, 1, text -> { });
        for (String command : List.of("coldsweat @s add 1", "thirst @s add 1", "realityvalue @s add health 1", "numismaticoverhaul @s add gold 1")) {
            assertThrows(CommandSyntaxException.class, () -> dispatcher.execute(command, player), command);
        }
        // Level 2 is enough: the same call returns 1 instead of throwing.
        assertEquals(1, dispatcher.execute("coldsweat @s add 1", new CommandSourceStack(game.server, dev, 2, text -> { })));
    }
}
