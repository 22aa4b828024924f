// Stand-in for Brigadier's CommandSyntaxException: unknown, incomplete or badly typed input.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
