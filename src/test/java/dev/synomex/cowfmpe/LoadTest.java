/*
 * Boots the game twice in one temporary game directory. The first start must write the common TOML
 * config, with its four sections and two comment lines, and must accept /coldsweat. After the flag
 * is switched off in that file, the second start must read the edit back and leave /coldsweat
 * unregistered.
 */
package dev.synomex.cowfmpe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.synomex.cowfmpe.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {

    @Test
    void writesTheCommonConfigAndReadsAnEditBackOnTheNextStart(@TempDir Path gameDir) throws Exception {
        Main game = Main.boot("--gameDir", gameDir.toString());
        assertEquals(List.of("Modified body temperature for 1 players"), game.command("/coldsweat @s add 25"));

        Path file = gameDir.resolve("config/commandwithfmplaceholder-common.toml");
        String toml = Files.readString(file);
        for (String section : List.of("[commands]", "[placeholders]", "[original_command_override]", "[hide_native_ui]")) {
            assertTrue(toml.contains(section), section);
        }
        assertTrue(toml.contains("#Disable the original /setcoin command from CmPlugins mod"));
        assertTrue(toml.contains("#Note: This is handled by CmPlugins mod, not this mod"));

        // Only a default line written exactly as enableColdSweatCommand = true is rewritten; any
        // other spelling leaves the file unchanged and the asserts below cannot pass.
        Files.writeString(file, toml.replace("enableColdSweatCommand = true", "enableColdSweatCommand = false"));
        game = Main.boot("--gameDir", gameDir.toString());
        assertFalse(ModConfig.enableColdSweatCommand());
        assertTrue(game.command("/coldsweat @s add 25").get(0).contains("Unknown or incomplete command"));
    }
}
