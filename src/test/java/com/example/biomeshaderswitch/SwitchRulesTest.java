/*
 * Drives one session through the switching rules. A missing world or player, or an unregistered
 * biome, does nothing, and moving to another mapped biome restarts the three-second wait. An
 * unmapped biome, a pack absent from shaderpacks, or a pack already set changes neither
 * iris.properties nor the output.
 */
package com.example.biomeshaderswitch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.minecraft.class_1959;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SwitchRulesTest {
    @Test
    void onlyTheLastMappedBiomeWithAPackThatIsNotSetYetSwitches(@TempDir File run) throws Exception {
        GameSession.write(new File(run, "shaderpacks/BSL_v10.0.zip"), "");
        GameSession.write(new File(run, "shaderpacks/VanillAA.zip"), "");
        File iris = new File(run, "config/iris.properties");
        // iris.properties is not written beforehand, so the forest switch has to create it for the
        // read below to succeed.
        GameSession game = new GameSession(run);
        // No world, no player, or a biome not in the registry: nothing
        class_638 world = game.client.field_1687;
        game.client.field_1687 = null;
        game.client.tick();
        game.client.field_1687 = world;
        game.client.field_1724 = null;
        game.client.tick();
        game.client.field_1724 = new class_746();
        world.setBiome(0, new class_1959());
        game.client.tick();
        assertEquals("", game.output());

        // Forest within 3 s of desert restarts the wait
        game.stay("minecraft:desert", 2000);
        // Forest alone has lasted only 2000 ms here; after 1200 ms more, 3200 ms in all, the
        // switch happens.
        game.stay("minecraft:forest", 2000);
        assertEquals("", game.output());
        game.stay("minecraft:forest", 1200);
        assertEquals("Key 82 pressed;Key 82 released;", game.output());
        String props = GameSession.read(iris);
        assertTrue(props.contains("shaderPack=VanillAA.zip"), props);

        // An unmapped biome, a pack missing from shaderpacks: nothing
        game.stay("minecraft:ocean", 3200);
        // Ocean has no default mapping; plains maps to a pack that is never written to
        // shaderpacks.
        game.stay("minecraft:plains", 3200);
        assertEquals(props, GameSession.read(iris));
        // A pack already set: nothing
        GameSession.write(iris, "shaderPack=BSL_v10.0.zip\n");
        // Desert's pack is already set, so the output still holds only the forest switch's key
        // events.
        game.stay("minecraft:desert", 3200);
        assertEquals("shaderPack=BSL_v10.0.zip\n", GameSession.read(iris));
        assertEquals("Key 82 pressed;Key 82 released;", game.output());
    }
}
