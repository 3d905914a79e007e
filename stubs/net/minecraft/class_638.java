// Stand-in for the client world: a biome for each block column x, and its registry manager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    private final Map<Integer, class_1959> biomes = new HashMap<>();
    private final class_5455 registries = new class_5455();

    public void setBiome(int x, class_1959 biome) {
        biomes.put(x, biome);
    }

    /**
     * An unset column gives null here; the game's world always gives a biome.
     */
    public class_1959 method_23753(class_2338 pos) {
        return biomes.get(pos.x);
    }

    public class_5455 method_30349() {
        return registries;
    }
}
