// Stand-in for the game's client start. It plays the game's part and no more: finds the mods on
// the class path by their META-INF/neoforge.mods.toml, applies their mixin configs, loads them in
// NeoForge's order, starts the integrated server with a single-player world, then reads a console
// from standard input: "/command" runs as the local player, a line ending in Tab lists
// completions, and any other line is a layout text shown with its placeholders replaced.
// Options: --mods (installed integrated mods), --gameDir, --players (the first is the local one).
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.keksuccino.fancymenu.customization.placeholder.Placeholder;
import de.keksuccino.fancymenu.customization.placeholder.PlaceholderParser;
import de.keksuccino.fancymenu.customization.placeholder.PlaceholderRegistry;

import dev.anye.mc.reality_value.cap.PlayerExCap;

import immersive_aircraft.neoforge.NeoForgeOverlayRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.GameMixinService;
import net.neoforged.fml.loading.TransformingClassLoader;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class Main {
    public static final String INTEGRATED_MODS = "cold_sweat,thirst,reality_value,immersive_aircraft,numismaticoverhaul,fancymenu";
    private static final String MOD = "Lnet/neoforged/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/neoforged/fml/common/EventBusSubscriber;";

    /** A mod found on the class path: its id, where its files are, and its mixin configs. */
    private record ModFile(String modId, Path root, List<String> mixinConfigs) {
    }

    public final MinecraftServer server;

    private Main(MinecraftServer server) {
        this.server = server;
    }

    /** Applies the mods' mixin configs, then plays the game from the transformed classes. */
    public static void main(String[] args) throws Exception {
        List<String> configs = findMods(Main.class.getClassLoader()).stream().flatMap(mod -> mod.mixinConfigs().stream()).toList();
        List<URL> classPath = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) classPath.add(Path.of(entry).toUri().toURL());
        ClassLoader game = new TransformingClassLoader(classPath.toArray(URL[]::new), Main.class.getClassLoader(), GameMixinService.createTransformer(configs));
        Thread.currentThread().setContextClassLoader(game);
        game.loadClass(Main.class.getName()).getMethod("play", String[].class).invoke(null, (Object) args);
    }

    public static void play(String[] args) throws Exception {
        Main game = boot(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The game's Main builds the client and hands control to its render loop, which reads no
        // console; here each line of standard input is handled in turn until input ends.
        for (String line; (line = in.readLine()) != null; ) {
            if (line.endsWith("\t")) System.out.println(String.join(" ", game.complete(line.substring(0, line.length() - 1))));
            else if (line.startsWith("/")) game.command(line).forEach(System.out::println);
            else System.out.println(PlaceholderParser.replacePlaceholders(line));
        }
    }

    /** Runs a command line as the local player, an operator; gives back what the command sent. */
    public List<String> command(String line) {
        List<String> output = new ArrayList<>();
        server.getCommands().performPrefixedCommand(localSource(output::add), line);
        return output;
    }

    /** Tab completion of a command line for the local player. */
    public List<String> complete(String line) {
        try {
            return server.getCommands().getDispatcher().getCompletionSuggestions(line.replaceFirst("^/", ""), localSource(text -> { })).join().getList();
        } catch (CommandSyntaxException e) {
            return List.of();
        }
    }

    private CommandSourceStack localSource(Consumer<String> output) {
        // Commands always run at permission level 4 as the first server player; in the game a
        // player's commands use that player's own permission level.
        return new CommandSourceStack(server, server.getPlayerList().get(0), 4, output);
    }

    /** Loads the mods and enters the world, as the game does before its console. */
    public static Main boot(String... args) throws Exception {
        Map<String, String> options = new HashMap<>();
        // Arguments are taken strictly as --name value pairs, so a lone flag shifts every later
        // pair and an odd last argument is dropped; the game's Main parses its options with
        // jopt-simple.
        for (int i = 0; i + 1 < args.length; i += 2) options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path gameDir = Path.of(options.getOrDefault("gameDir", "."));
        Set<String> installed = new LinkedHashSet<>(Arrays.asList(options.getOrDefault("mods", INTEGRATED_MODS).split(",")));
        List<ModFile> mods = findMods(Main.class.getClassLoader());
        mods.forEach(mod -> installed.add(mod.modId()));
        ModList.setLoaded(installed);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.player = null;
        minecraft.level = null;
        PlaceholderRegistry.clear();

        List<IEventBus> modBuses = new ArrayList<>();
        List<ModContainer> containers = new ArrayList<>();
        for (ModFile mod : mods) {
            IEventBus modBus = BusBuilder.builder().build();
            ModContainer container = new ModContainer();
            Map<String, List<String>> annotated = scan(mod.root());
            for (String name : annotated.getOrDefault(MOD, List.of())) {
                Class.forName(name).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            }
            for (String name : annotated.getOrDefault(SUBSCRIBER, List.of())) NeoForge.EVENT_BUS.register(Class.forName(name));
            modBuses.add(modBus);
            containers.add(container);
        }
        if (installed.contains("immersive_aircraft")) {
            IEventBus aircraftBus = BusBuilder.builder().build();
            aircraftBus.addListener(RegisterGuiLayersEvent.class, NeoForgeOverlayRenderer::registerGuiOverlays);
            modBuses.add(aircraftBus);
        }
        for (ModContainer container : containers) {
            for (ModConfig config : container.getConfigs()) {
                if (config.getType() == ModConfig.Type.COMMON) config.load(gameDir.resolve("config"));
            }
        }
        modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        I18n.load(installed);
        modBuses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
        // As FancyMenu's placeholder list shows them.
        for (Placeholder placeholder : PlaceholderRegistry.getPlaceholders()) {
            System.out.println("Placeholder " + placeholder.getIdentifier() + ": " + placeholder.getDisplayName());
        }
        List<String> layers = new ArrayList<>();
        modBuses.forEach(bus -> bus.post(new RegisterGuiLayersEvent(layers)));
        System.out.println("HUD layers: " + String.join(", ", layers));

        List<ServerPlayer> players = Arrays.stream(options.getOrDefault("players", "Dev").split(",")).map(ServerPlayer::new).toList();
        MinecraftServer server = new MinecraftServer(players);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        minecraft.player = new LocalPlayer(players.get(0));
        minecraft.level = new ClientLevel();
        // Reality Value sends a joining player's values to the client.
        if (installed.contains("reality_value")) PlayerExCap.get(players.get(0)).sync(players.get(0));
        System.out.println(players.get(0).getScoreboardName() + " joined the world");
        return new Main(server);
    }

    private static List<ModFile> findMods(ClassLoader loader) throws IOException, URISyntaxException {
        List<ModFile> mods = new ArrayList<>();
        // A child loader lists its parent's copy of the same file too.
        for (URL url : new LinkedHashSet<>(Collections.list(loader.getResources("META-INF/neoforge.mods.toml")))) {
            Config toml;
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                toml = TomlFormat.instance().createParser().parse(reader);
            }
            List<Config> mixins = toml.getOrElse("mixins", List.of());
            Path root = url.getProtocol().equals("jar")
                    ? FileSystems.newFileSystem(Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI())).getPath("/")
                    : Path.of(url.toURI()).getParent().getParent();
            mods.add(new ModFile(toml.<List<Config>>get("mods").get(0).get("modId"), root,
                    mixins.stream().map(mixin -> mixin.<String>get("config")).toList()));
        }
        return mods;
    }

    /** Class names by the annotations they carry, read from the class files without loading them. */
    private static Map<String, List<String>> scan(Path root) throws IOException {
        Map<String, List<String>> annotated = new HashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        annotated.computeIfAbsent(descriptor, d -> new ArrayList<>()).add(reader.getClassName().replace('/', '.'));
                        return null;
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        }
        return annotated;
    }
}
