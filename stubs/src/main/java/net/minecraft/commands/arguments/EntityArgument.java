// Stand-in for Minecraft's EntityArgument.players(): a player name or the selectors @s, @a, @p,
// resolved against the server's players when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {

    public static EntityArgument players() {
        return new EntityArgument();
    }

    @Override
    public String parse(String word) throws CommandSyntaxException {
        if (word.startsWith("@")) {
            // Only @s, @a and @p pass and bracketed selector arguments fail; the game's parser
            // also takes @r, @e and [..] filters.
            if (!List.of("@s", "@a", "@p").contains(word)) throw new CommandSyntaxException("Unknown selector type '" + word + "'");
        } else if (!word.matches("\\w{1,16}")) {
            throw new CommandSyntaxException("Invalid name or UUID");
        }
        return word;
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        List<ServerPlayer> all = source.getServer().getPlayerList();
        ServerPlayer self = source.getPlayer();
        List<ServerPlayer> found = switch (selector) {
            case "@s" -> self == null ? List.of() : List.of(self);
            case "@a" -> all;
            // No positions are kept: the source is nearest to itself, else the first player.
            case "@p" -> self != null ? List.of(self) : all.stream().limit(1).toList();
            default -> all.stream().filter(p -> p.getScoreboardName().equalsIgnoreCase(selector)).toList();
        };
        if (found.isEmpty()) throw new CommandSyntaxException("No player was found");
        return found;
    }
}
