// Stand-in for the game's registry manager, holding the biome registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        registries.put(class_2378.field_25114, new class_2378<class_1959>());
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<E>> key) {
        return (class_2378<E>) registries.get(key);
    }
}
