// Stand-in for Minecraft's I18n: en_us translations from assets/<namespace>/lang/en_us.json of
// every loaded mod; an unknown key translates to itself.
package net.minecraft.client.resources.language;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(Collection<String> namespaces) throws IOException {
        TRANSLATIONS.clear();
        for (String namespace : namespaces) {
            // Only en_us is read, whatever language is chosen; the game layers the selected
            // language over en_us.
            for (URL url : Collections.list(I18n.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
    }

    public static String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
