// Stand-in for FancyMenu's AbstractWorldPlaceholder: a placeholder of the World category that reads
// the client's player and level; its name and description come from its localization key.
package de.keksuccino.fancymenu.customization.placeholder.placeholders.world;

import de.keksuccino.fancymenu.customization.placeholder.DeserializedPlaceholderString;
import de.keksuccino.fancymenu.customization.placeholder.Placeholder;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;

public abstract class AbstractWorldPlaceholder extends Placeholder {

    public AbstractWorldPlaceholder(String id) {
        super(id);
    }

    protected LocalPlayer getPlayer() {
        return Minecraft.getInstance().player;
    }

    protected ClientLevel getLevel() {
        return Minecraft.getInstance().level;
    }

    protected abstract String getLocalizationBase();

    @Override
    public List<String> getValueNames() {
        return List.of();
    }

    @Override
    public String getDisplayName() {
        return I18n.get(getLocalizationBase());
    }

    @Override
    public List<String> getDescription() {
        return List.of(I18n.get(getLocalizationBase() + ".desc").split("\n"));
    }

    @Override
    public DeserializedPlaceholderString getDefaultPlaceholderString() {
        return new DeserializedPlaceholderString(getIdentifier(), null, "");
    }
}
