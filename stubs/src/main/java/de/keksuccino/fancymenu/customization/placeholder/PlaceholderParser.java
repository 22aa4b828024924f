// Stand-in for FancyMenu's PlaceholderParser: replaces each {"placeholder":"id","values":{...}}
// in a text with the registered placeholder's replacement; unknown ones stay as written.
package de.keksuccino.fancymenu.customization.placeholder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

public class PlaceholderParser {
    private static final String START = "{\"placeholder\"";

    public static String replacePlaceholders(String text) {
        StringBuilder out = new StringBuilder();
        int done = 0;
        for (int start = text.indexOf(START); start >= 0; start = text.indexOf(START, done)) {
            int end = closingBrace(text, start);
            if (end < 0) break;
            out.append(text, done, start).append(replace(text.substring(start, end + 1)));
            done = end + 1;
        }
        return out.append(text.substring(done)).toString();
    }

    private static int closingBrace(String text, int start) {
        int depth = 0;
        boolean quoted = false;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '\\') i++;
                else if (c == '"') quoted = false;
            } else if (c == '"') {
                quoted = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return i;
            }
        }
        return -1;
    }

    private static String replace(String placeholderString) {
        try {
            JsonObject json = JsonParser.parseString(placeholderString).getAsJsonObject();
            Placeholder placeholder = PlaceholderRegistry.getPlaceholder(json.get("placeholder").getAsString());
            if (placeholder == null) return placeholderString;
            HashMap<String, String> values = new HashMap<>();
            // Values are read with getAsString, so a placeholder nested inside a value makes it
            // throw, and the catch below leaves the outer placeholder as written; FancyMenu itself
            // resolves nested placeholders first.
            if (json.has("values")) json.getAsJsonObject("values").entrySet().forEach(e -> values.put(e.getKey(), e.getValue().getAsString()));
            return placeholder.getReplacementFor(new DeserializedPlaceholderString(placeholder.getIdentifier(), values, placeholderString));
        } catch (RuntimeException e) {
            return placeholderString;
        }
    }
}
