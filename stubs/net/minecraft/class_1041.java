// Stand-in for the game window: only its handle, which key events name.
package net.minecraft;

public class class_1041 {
    private final long handle = System.identityHashCode(this);

    public long method_4490() {
        return handle;
    }
}
