// Stand-in for the game's block position: only its column x, by which the world stand-in keeps biomes.
package net.minecraft;

public class class_2338 {
    public final int x;

    public class_2338(int x) {
        this.x = x;
    }
}
