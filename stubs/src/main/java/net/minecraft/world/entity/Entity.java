// Stand-in for Minecraft's Entity: the vehicle it rides and its NeoForge data attachments.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
    protected final Map<AttachmentType<?>, Object> attachments;
    private Entity vehicle;

    public Entity() {
        this(new HashMap<>());
    }

    protected Entity(Map<AttachmentType<?>, Object> attachments) {
        this.attachments = attachments;
    }

    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return getData(type.get());
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, key -> type.createDefault());
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public boolean startRiding(Entity entity) {
        // Always succeeds and adds no passenger; the game's startRiding can refuse, returning
        // false.
        this.vehicle = entity;
        return true;
    }
}
