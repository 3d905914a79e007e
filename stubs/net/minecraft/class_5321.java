// Stand-in for the game's registry key: a token that a registry manager hands its registry out for.
package net.minecraft;

public final class class_5321<T> {
}
