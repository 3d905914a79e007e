/*
 * Checks the mod's config handling. A fresh run directory gets a JSON file with four default
 * biome-to-pack mappings, and a user's valid file is loaded as written. A file that is not JSON,
 * or that holds a non-string value, is overwritten with the defaults, and its mappings are not
 * loaded.
 */
package com.example.biomeshaderswitch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {
    @Test
    void writesDefaultsReadsTheUsersFileAndReplacesABrokenOne(@TempDir File run) throws Exception {
        Gson gson = new Gson();
        // Both sides are parsed into Maps, so the comparison ignores key order and the formatting
        // of the written file.
        Map<?, ?> defaults = gson.fromJson("{'minecraft:desert': 'BSL_v10.0.zip', 'minecraft:forest': 'VanillAA.zip',"
            + " 'minecraft:plains': 'MakeUp-UltraFast-9.1e.zip', 'minecraft:beach': 'superDuperVanilla.zip'}", Map.class);
        File config = new File(run, "config/biomeshaderswitch.json");
        // Building a session runs the mod's client initializer, which is what creates or loads the
        // config.
        new GameSession(run);
        assertEquals(defaults, gson.fromJson(GameSession.read(config), Map.class));

        GameSession.write(config, "{\"minecraft:ocean\": \"Mine.zip\"}");
        new GameSession(run);
        assertEquals("Mine.zip", ConfigManager.getShaderForBiome("minecraft:ocean"));

        // The second text is valid JSON whose beach value is an object, so it tests a wrong value
        // type and not only a parse error.
        for (String broken : new String[] {"not json", "{\"minecraft:ocean\": \"Mine.zip\", \"minecraft:beach\": {}}"}) {
            GameSession.write(config, broken);
            new GameSession(run);
            assertEquals(defaults, gson.fromJson(GameSession.read(config), Map.class));
            assertNull(ConfigManager.getShaderForBiome("minecraft:ocean"));
        }
    }
}
