// Stand-in for the game's input util: a key from its name, where a letter key's code is the letter.
package net.minecraft;

public class class_3675 {
    public static class_306 method_15981(String translationKey) {
        String name = translationKey.substring(translationKey.lastIndexOf('.') + 1);
        return new class_306(name.length() == 1 ? Character.toUpperCase(name.charAt(0)) : -1);
    }

    public static final class class_306 {
        private final int code;

        class_306(int code) {
            this.code = code;
        }

        public int method_1444() {
            return code;
        }
    }
}
