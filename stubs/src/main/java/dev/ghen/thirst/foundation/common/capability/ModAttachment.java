// Stand-in for Thirst Was Taken's attachment registry: the player's thirst data.
package dev.ghen.thirst.foundation.common.capability;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;

public class ModAttachment {
    private static final AttachmentType<IThirst> THIRST = AttachmentType.builder(PlayerThirst::new);
    public static final Supplier<AttachmentType<IThirst>> PLAYER_THIRST = () -> THIRST;
}
