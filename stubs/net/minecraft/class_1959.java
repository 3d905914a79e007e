// Stand-in for the game's biome: the registry gives its id.
package net.minecraft;

public class class_1959 {
}
