/*
 * Registers the operator-only /numismaticoverhaul command, which sets, adds to or removes from a
 * player's stored Numismatic Overhaul currency. Modify type and currency are free words with
 * suggestions, not literals, so execute validates them itself. The coin count is converted once to
 * raw units and then applied to each target's balance.
 */
package dev.synomex.cowfmpe.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import tallestred.numismaticoverhaul.cap.CurrencyHolder;
import tallestred.numismaticoverhaul.currency.Currency;

public class NumismaticOverhaulCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> command = 
            Commands.literal("numismaticoverhaul")
                .requires(source -> source.hasPermission(2))
                // /numismaticoverhaul <targets> <modifyType> <currencyType> <value>
                .then(Commands.argument("targets", EntityArgument.players())
                    .then(Commands.argument("modifyType", StringArgumentType.word())
                        .suggests((ctx, builder) -> {
                            builder.suggest("add");
                            builder.suggest("rm");
                            builder.suggest("set");
                            return builder.buildFuture();
                        })
                        .then(Commands.argument("currencyType", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                builder.suggest("bronze");
                                builder.suggest("silver");
                                builder.suggest("gold");
                                return builder.buildFuture();
                            })
                            .then(Commands.argument("value", IntegerArgumentType.integer(0))
                                .executes(ctx -> execute(ctx.getSource(),
                                    EntityArgument.getPlayers(ctx, "targets"),
                                    StringArgumentType.getString(ctx, "modifyType"),
                                    StringArgumentType.getString(ctx, "currencyType"),
                                    IntegerArgumentType.getInteger(ctx, "value")))))));

        dispatcher.register(command);
    }

    /**
     * value is at least 0 because of the argument range. An unknown currency or modify type fails
     * before any player is touched and returns 0.
     */
    private static int execute(CommandSourceStack source, Collection<ServerPlayer> targets, String modifyType, String currencyType, int value) {
        // Resolve currency enum
        Currency currency = switch (currencyType) {
            case "bronze" -> Currency.BRONZE;
            case "silver" -> Currency.SILVER;
            case "gold"   -> Currency.GOLD;
            default -> null;
        };

        // An unknown currency word stops the command with a failure message and result 0 before
        // any balance is read.
        if (currency == null) {
            source.sendFailure(Component.literal("Invalid currency type: " + currencyType));
            return 0;
        }

        // Convert the coin count to raw currency units
        long rawValue = currency.getRawValue(value);

        int count = 0;
        for (ServerPlayer player : targets) {
            // The balance is read before the switch so add and rm can compute from it; set ignores
            // it.
            long current = CurrencyHolder.getValue(player);

            // The modify type is checked inside the loop, so an invalid word fails on the first
            // target before any setValue. It is only reported when at least one target is present;
            // with none, success reports 0 players.
            switch (modifyType) {
                case "set" -> CurrencyHolder.setValue(player, rawValue);
                case "add" -> CurrencyHolder.setValue(player, current + rawValue);
                // rm clamps at zero: a balance of 10 raw units minus 25 gives max(0, -15) = 0. add
                // has no upper clamp here.
                case "rm"  -> CurrencyHolder.setValue(player, Math.max(0, current - rawValue));
                default -> {
                    source.sendFailure(Component.literal("Invalid modify type: " + modifyType));
                    return 0;
                }
            }
            count++;
        }

        // Final copy for the lambda, since count changes in the loop.
        final int finalCount = count;
        source.sendSuccess(() -> Component.literal("Modified " + currencyType + " currency for " + finalCount + " players"), true);
        return count;
    }
}
