// Stand-in for NeoForge's ModConfigSpec: a layout of commented boolean options in [sections],
// loaded from and written to a TOML file with night-config. A missing file, key or wrongly typed
// value is written back with its default; values the user edited are read.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import net.neoforged.fml.config.IConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Only boolean options exist here; NeoForge's spec also defines ints, longs, doubles, strings,
 * enums and lists.
 */
public class ModConfigSpec implements IConfigSpec {
    private final List<BooleanValue> values;
    private CommentedConfig config;

    private ModConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    @Override
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig fileConfig = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build()) {
            fileConfig.load();
            boolean corrected = false;
            for (BooleanValue value : values) {
                if (!(fileConfig.get(value.path) instanceof Boolean)) {
                    fileConfig.set(value.path, value.defaultValue);
                    corrected = true;
                }
                if (value.comment != null && !Objects.equals(fileConfig.getComment(value.path), value.comment)) {
                    fileConfig.setComment(value.path, value.comment);
                    corrected = true;
                }
            }
            if (corrected) fileConfig.save();
            config = fileConfig;
        }
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment;

        /**
         * A dotted name stays one section here, while NeoForge splits it into nested sections.
         */
        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Unlike NeoForge, which splits a dotted name into nested keys, the name here becomes a
         * single key as given, dots and all.
         */
        public BooleanValue define(String path, boolean defaultValue) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            BooleanValue value = new BooleanValue(List.copyOf(fullPath), defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T object = consumer.apply(this);
            ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
            values.forEach(value -> value.spec = spec);
            return Pair.of(object, spec);
        }
    }

    public static class BooleanValue {
        private final List<String> path;
        private final boolean defaultValue;
        private final String comment;
        private ModConfigSpec spec;

        private BooleanValue(List<String> path, boolean defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        public Boolean get() {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return spec.config.get(path);
        }
    }
}
