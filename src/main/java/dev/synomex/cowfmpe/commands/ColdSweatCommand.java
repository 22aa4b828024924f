/*
 * Registers the operator-only /coldsweat command, which changes the core body temperature of one
 * or more players through the Cold Sweat API. Each subcommand parses its value and hands it, with
 * an operation, to one shared execute method. rm reuses ADD with the value negated.
 */
package dev.synomex.cowfmpe.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.momosoftworks.coldsweat.api.util.Temperature;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ColdSweatCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 2 is the usual operator level. The argument limits values to -100..100,
        // and since rm negates, rm 30 adds -30 while rm -30 adds 30.
        LiteralArgumentBuilder<CommandSourceStack> command = 
            Commands.literal("coldsweat")
                .requires(source -> source.hasPermission(2))
                // /coldsweat <targets> add <value>
                .then(Commands.argument("targets", EntityArgument.players())
                    .then(Commands.literal("add")
                        .then(Commands.argument("value", IntegerArgumentType.integer(-100, 100))
                            .executes(ctx -> execute(ctx.getSource(), 
                                EntityArgument.getPlayers(ctx, "targets"),
                                IntegerArgumentType.getInteger(ctx, "value"),
                                Operation.ADD))))
                    // /coldsweat <targets> rm <value>
                    .then(Commands.literal("rm")
                        .then(Commands.argument("value", IntegerArgumentType.integer(-100, 100))
                            .executes(ctx -> execute(ctx.getSource(),
                                EntityArgument.getPlayers(ctx, "targets"),
                                -IntegerArgumentType.getInteger(ctx, "value"),
                                Operation.ADD))))
                    // /coldsweat <targets> set <value>
                    .then(Commands.literal("set")
                        .then(Commands.argument("value", IntegerArgumentType.integer(-100, 100))
                            .executes(ctx -> execute(ctx.getSource(),
                                EntityArgument.getPlayers(ctx, "targets"),
                                IntegerArgumentType.getInteger(ctx, "value"),
                                Operation.SET)))));

        dispatcher.register(command);
    }

    /**
     * Applies the operation to every target in turn and returns how many players were processed,
     * which Brigadier uses as the command result. The count always equals the size of the target
     * collection.
     */
    private static int execute(CommandSourceStack source, Collection<ServerPlayer> targets, int value, Operation op) {
        int count = 0;
        for (ServerPlayer player : targets) {
            switch (op) {
                case ADD -> Temperature.add(player, Temperature.Trait.CORE, value);
                case SET -> Temperature.set(player, Temperature.Trait.CORE, value);
            }
            count++;
        }

        // Copied into a final local because the feedback lambda cannot capture count, which
        // changes in the loop. Passing true also sends the feedback to other operators.
        final int finalCount = count;
        source.sendSuccess(() -> Component.literal("Modified body temperature for " + finalCount + " players"), true);
        return count;
    }

    private enum Operation {
        ADD, SET
    }
}
