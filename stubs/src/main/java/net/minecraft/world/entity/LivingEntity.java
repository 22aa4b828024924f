// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * Minecraft's LivingEntity is abstract, while this one can be built with no entity type or level.
 */
public class LivingEntity extends Entity {
    public LivingEntity() {
        this(new HashMap<>());
    }

    protected LivingEntity(Map<AttachmentType<?>, Object> attachments) {
        super(attachments);
    }
}
