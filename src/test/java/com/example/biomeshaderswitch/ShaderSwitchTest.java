/*
 * Checks that staying in desert, which the defaults map to a pack present in shaderpacks, rewrites
 * shaderPack in iris.properties after about three seconds and keeps enableShaders. The switch
 * prints a press of key 82, and its release follows on a later tick.
 */
package com.example.biomeshaderswitch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShaderSwitchTest {
    @Test
    void switchesThePackAfterThreeSecondsInAMappedBiome(@TempDir File run) throws Exception {
        GameSession.write(new File(run, "shaderpacks/BSL_v10.0.zip"), "");
        File iris = new File(run, "config/iris.properties");
        GameSession.write(iris, "shaderPack=VanillAA.zip\nenableShaders=true\n");
        GameSession game = new GameSession(run);

        game.stay("minecraft:desert", 2900);
        assertEquals("", game.output());
        // Ticks one at a time, at most 40 more times, until output appears, so the test does not
        // hang on the exact millisecond of the switch.
        for (int tick = 0; tick < 40 && game.output().isEmpty(); tick++) {
            game.stay("minecraft:desert", 0);
        }
        assertEquals("Key 82 pressed;", game.output());
        String props = GameSession.read(iris);
        assertTrue(props.contains("shaderPack=BSL_v10.0.zip") && props.contains("enableShaders=true"), props);

        // One more tick is needed before the release is printed.
        game.stay("minecraft:desert", 0);
        assertEquals("Key 82 pressed;Key 82 released;", game.output());
    }
}
