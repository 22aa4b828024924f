// Stand-in for FML's ModConfig: a registered config file of a given type under config/.
package net.neoforged.fml.config;

import java.io.IOException;
import java.nio.file.Path;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    private final Type type;
    private final IConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec spec, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    public void load(Path configDir) throws IOException {
        spec.load(configDir.resolve(fileName));
    }
}
