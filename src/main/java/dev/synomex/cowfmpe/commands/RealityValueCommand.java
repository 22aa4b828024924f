/*
 * Registers the operator-only /realityvalue command, which changes a player's health or sanity
 * stored in the Reality Value player capability. Modify type and target type are plain words with
 * tab suggestions, so execute validates both. It fetches each target's capability and calls the
 * chosen set or add method with the player.
 */
package dev.synomex.cowfmpe.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import dev.anye.mc.reality_value.cap.PlayerExCap;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class RealityValueCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> command = 
            Commands.literal("realityvalue")
                .requires(source -> source.hasPermission(2))
                // /realityvalue <targets> <modifyType> <targetType> <value>
                .then(Commands.argument("targets", EntityArgument.players())
                    .then(Commands.argument("modifyType", StringArgumentType.word())
                        .suggests((ctx, builder) -> {
                            builder.suggest("add");
                            builder.suggest("rm");
                            builder.suggest("set");
                            return builder.buildFuture();
                        })
                        .then(Commands.argument("targetType", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                builder.suggest("health");
                                builder.suggest("sanity");
                                return builder.buildFuture();
                            })
                            .then(Commands.argument("value", IntegerArgumentType.integer(0, 20))
                                .executes(ctx -> execute(ctx.getSource(),
                                    EntityArgument.getPlayers(ctx, "targets"),
                                    StringArgumentType.getString(ctx, "modifyType"),
                                    StringArgumentType.getString(ctx, "targetType"),
                                    IntegerArgumentType.getInteger(ctx, "value")))))));

        dispatcher.register(command);
    }

    /**
     * rm passes -value to the add methods, so rm 5 on sanity is addSanity(-5). A target type other
     * than health or sanity, or a modify type other than add, rm or set, fails before any player is
     * touched and returns 0.
     */
    private static int execute(CommandSourceStack source, Collection<ServerPlayer> targets, String modifyType, String targetType, int value) {
        // Checking the target type up front means the inner if/else chains below always match one
        // branch.
        if (!"health".equals(targetType) && !"sanity".equals(targetType)) {
            source.sendFailure(Component.literal("Invalid target type: " + targetType));
            return 0;
        }

        int count = 0;
        for (ServerPlayer player : targets) {
            // The capability is looked up per player, and every setter and adder also receives the
            // player.
            PlayerExCap cap = PlayerExCap.get(player);

            // An invalid modify type hits the default on the first target before any capability
            // call, so nothing changes. With no targets no failure is shown and success reports 0
            // players.
            switch (modifyType) {
                case "set" -> {
                    if ("health".equals(targetType)) cap.setHealth(value, player);
                    else if ("sanity".equals(targetType)) cap.setSanity(value, player);
                }
                case "add" -> {
                    if ("health".equals(targetType)) cap.addHealth(value, player);
                    else if ("sanity".equals(targetType)) cap.addSanity(value, player);
                }
                // Unlike the argument range for set, add and rm results get no clamping in this
                // method.
                case "rm" -> {
                    if ("health".equals(targetType)) cap.addHealth(-value, player);
                    else if ("sanity".equals(targetType)) cap.addSanity(-value, player);
                }
                default -> {
                    source.sendFailure(Component.literal("Invalid modify type: " + modifyType));
                    return 0;
                }
            }
            count++;
        }

        // Copied to a final local so the feedback lambda can capture it. The true flag also sends
        // the feedback to other operators.
        final int finalCount = count;
        source.sendSuccess(() -> Component.literal("Modified " + targetType + " for " + finalCount + " players"), true);
        return count;
    }
}
