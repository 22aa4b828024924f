/*
 * Registers the operator-only /thirst command, which changes each target's thirst level stored in
 * the Thirst attachment on the player. Three literal subcommands share one execute method. rm
 * reuses ADD with a negated value, and ADD keeps the result within 0..20.
 */
package dev.synomex.cowfmpe.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModAttachment;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ThirstCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> command = 
            Commands.literal("thirst")
                .requires(source -> source.hasPermission(2))
                // /thirst <targets> add <value>
                .then(Commands.argument("targets", EntityArgument.players())
                    .then(Commands.literal("add")
                        .then(Commands.argument("value", IntegerArgumentType.integer(0, 20))
                            .executes(ctx -> execute(ctx.getSource(),
                                EntityArgument.getPlayers(ctx, "targets"),
                                IntegerArgumentType.getInteger(ctx, "value"),
                                Operation.ADD))))
                    // /thirst <targets> rm <value>
                    .then(Commands.literal("rm")
                        .then(Commands.argument("value", IntegerArgumentType.integer(0, 20))
                            .executes(ctx -> execute(ctx.getSource(),
                                EntityArgument.getPlayers(ctx, "targets"),
                                -IntegerArgumentType.getInteger(ctx, "value"),
                                Operation.ADD))))
                    // /thirst <targets> set <value>
                    .then(Commands.literal("set")
                        .then(Commands.argument("value", IntegerArgumentType.integer(0, 20))
                            .executes(ctx -> execute(ctx.getSource(),
                                EntityArgument.getPlayers(ctx, "targets"),
                                IntegerArgumentType.getInteger(ctx, "value"),
                                Operation.SET)))));

        dispatcher.register(command);
    }

    private static int execute(CommandSourceStack source, Collection<ServerPlayer> targets, int value, Operation op) {
        int count = 0;
        for (ServerPlayer player : targets) {
            // Thirst data is fetched for each player separately, and every change goes through its
            // setter.
            IThirst thirst = player.getData(ModAttachment.PLAYER_THIRST);
            switch (op) {
                // Clamps to 0..20: thirst 18 with add 5 gives min(20, 23) = 20, and thirst 3 with
                // rm 5 gives max(0, -2) = 0.
                case ADD -> thirst.setThirst(Math.max(0, Math.min(20, thirst.getThirst() + value)));
                case SET -> thirst.setThirst(value);
            }
            // Every target is counted, so the returned result equals the number of players
            // selected.
            count++;
        }

        // Final copy for the lambda because count is reassigned in the loop. Passing true also
        // broadcasts the feedback to other operators.
        final int finalCount = count;
        source.sendSuccess(() -> Component.literal("Modified thirst for " + finalCount + " players"), true);
        return count;
    }

    /**
     * ADD covers both add and rm, which differ only in the sign of the value.
     */
    private enum Operation {
        ADD, SET
    }
}
