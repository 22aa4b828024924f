// Stand-in for Brigadier's CommandNode: a literal (no type) or a typed argument, with children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
    public final String name;
    /**
     * Null marks a literal here; Brigadier uses separate literal, argument and root node classes.
     */
    public final ArgumentType<?> type;
    public final Predicate<S> requirement;
    public final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    public Command<S> command;
    public SuggestionProvider<S> suggestions;

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
    }
}
