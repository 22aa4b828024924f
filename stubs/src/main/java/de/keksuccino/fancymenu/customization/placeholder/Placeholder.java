// Stand-in for FancyMenu's Placeholder: a named value that layout texts can show.
package de.keksuccino.fancymenu.customization.placeholder;

import java.util.List;

public abstract class Placeholder {
    protected final String id;

    public Placeholder(String id) {
        this.id = id;
    }

    public String getIdentifier() {
        return id;
    }

    public abstract String getReplacementFor(DeserializedPlaceholderString dps);

    public abstract List<String> getValueNames();

    public abstract String getDisplayName();

    public abstract List<String> getDescription();

    public abstract DeserializedPlaceholderString getDefaultPlaceholderString();
}
