// Stand-in for the game keyboard: the key input prints each event for the client's window.
package net.minecraft;

public class class_309 {
    /**
     * Only prints; the game's keyboard passes the key on to screens and key bindings.
     */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (window != class_310.method_1551().method_22683().method_4490()) return;
        System.out.println("Key " + key + (action == 0 ? " released" : " pressed"));
    }
}
