// Stand-in for FancyMenu's DeserializedPlaceholderString: one placeholder as written in a layout.
package de.keksuccino.fancymenu.customization.placeholder;

import java.util.HashMap;

public class DeserializedPlaceholderString {
    public String placeholderIdentifier;
    public HashMap<String, String> values;
    public String placeholderString;

    public DeserializedPlaceholderString(String placeholderIdentifier, HashMap<String, String> values, String placeholderString) {
        this.placeholderIdentifier = placeholderIdentifier;
        this.values = values == null ? new HashMap<>() : values;
        this.placeholderString = placeholderString;
    }
}
