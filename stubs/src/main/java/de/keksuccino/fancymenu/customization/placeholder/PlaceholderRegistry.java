// Stand-in for FancyMenu's PlaceholderRegistry: the placeholders by id, in registration order.
package de.keksuccino.fancymenu.customization.placeholder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlaceholderRegistry {
    private static final Map<String, Placeholder> PLACEHOLDERS = new LinkedHashMap<>();

    public static void register(Placeholder placeholder) {
        PLACEHOLDERS.put(placeholder.getIdentifier(), placeholder);
    }

    public static Placeholder getPlaceholder(String id) {
        return PLACEHOLDERS.get(id);
    }

    public static List<Placeholder> getPlaceholders() {
        return new ArrayList<>(PLACEHOLDERS.values());
    }

    /** A new game starts with no placeholders of mods. */
    public static void clear() {
        PLACEHOLDERS.clear();
    }
}
