// Stand-in for Cold Sweat's Temperature API: each entity's temperatures by trait, and conversion
// between the mod's MC unit, Celsius and Fahrenheit.
package com.momosoftworks.coldsweat.api.util;

import java.util.EnumMap;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Temperature {
    private static final AttachmentType<EnumMap<Trait, Double>> TEMPERATURES = AttachmentType.builder(() -> new EnumMap<>(Trait.class));

    /** WORLD is kept in MC units, CORE on the body scale (about -100..100). */
    public enum Trait { WORLD, CORE }

    public enum Units { F, C, MC }

    public static double get(LivingEntity entity, Trait trait) {
        return entity.getData(TEMPERATURES).getOrDefault(trait, 0.0);
    }

    public static void set(LivingEntity entity, Trait trait, double value) {
        entity.getData(TEMPERATURES).put(trait, value);
    }

    public static void add(LivingEntity entity, Trait trait, double value) {
        set(entity, trait, get(entity, trait) + value);
    }

    /** C = MC x 25; F = MC x 45, plus 32 when absolute. */
    public static double convert(double value, Units from, Units to, boolean absolute) {
        if (from == to) return value;
        double offset = absolute ? 32 : 0;
        double mc = switch (from) {
            case MC -> value;
            case C -> value / 25;
            case F -> (value - offset) / 45;
        };
        return switch (to) {
            case MC -> mc;
            case C -> mc * 25;
            case F -> mc * 45 + offset;
        };
    }
}
