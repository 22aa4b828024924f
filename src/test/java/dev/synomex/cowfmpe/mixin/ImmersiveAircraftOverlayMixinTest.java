/*
 * Starts the game twice in a child JVM on one directory and reads the HUD layers it prints. With
 * the default config the aircraft overlay layer is not registered; after
 * hideImmersiveAircraftNativeUI is set to false, it is.
 */
package dev.synomex.cowfmpe.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the start as README.md gives it, with the mixin configs applied. */
class ImmersiveAircraftOverlayMixinTest {

    @Test
    void hideImmersiveAircraftNativeUiDecidesWhetherTheHudLayerIsRegistered(@TempDir Path gameDir) throws Exception {
        assertEquals("HUD layers: ", start(gameDir));

        Path config = gameDir.resolve("config/commandwithfmplaceholder-common.toml");
        Files.writeString(config, Files.readString(config).replace("hideImmersiveAircraftNativeUI = true", "hideImmersiveAircraftNativeUI = false"));
        assertEquals("HUD layers: immersive_aircraft:ia_overlay", start(gameDir));
    }

    private static String start(Path gameDir) throws Exception {
        // The classpath is target/classes followed by the contents of target/classpath.txt, so the
        // build must have written that file first.
        String classPath = "target/classes" + File.pathSeparator + Files.readString(Path.of("target/classpath.txt")).trim();
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classPath,
                "net.minecraft.client.main.Main", "--gameDir", gameDir.toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        game.getOutputStream().close();
        // Reading all of stdout before waitFor keeps the child from blocking on a full pipe;
        // stderr is discarded so it cannot fill either.
        String output = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor());
        // Takes the first HUD layers line; if none was printed, orElseThrow fails the test.
        return output.lines().filter(line -> line.startsWith("HUD layers:")).findFirst().orElseThrow();
    }
}
