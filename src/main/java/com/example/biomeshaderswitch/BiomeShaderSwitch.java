/*
 * Each client tick, reads the biome id at mc.field_1724.method_24515() and restarts a timer when
 * it differs from the last id; once the id holds for DELAY_MS, the mapped name from ConfigManager
 * goes to ShaderSwitcher. The static fields carry this state between ticks, and loadConfig must
 * run first because lookups read its map.
 */
package com.example.biomeshaderswitch;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class BiomeShaderSwitch implements ClientModInitializer {
    private static class_1959 lastBiome = null;
    private static String lastBiomeId = "";
    private static long biomeChangeTime = 0;
    private static final long DELAY_MS = 3000;
    private static boolean shaderSwitchPending = false;

    @Override
    public void onInitializeClient() {
        // If loading throws, the method returns before registering the tick handler, so no
        // switching happens that session.
        try {
            ConfigManager.loadConfig();
        } catch (Exception e) {
            System.err.println("Failed to load config");
            e.printStackTrace();
            return;
        }
        
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null || mc.field_1687 == null) return;
            
            try {
                class_1959 currentBiome = mc.field_1687.method_23753(mc.field_1724.method_24515());
                class_2960 biomeId = mc.field_1687.method_30349()
                    .method_30530(class_2378.field_25114)
                    .method_10221(currentBiome);
                
                if (biomeId == null) return;
                
                String currentBiomeId = biomeId.toString();
                // Each new id restarts the timer, so only the biome the player settles in counts.
                // Example: enter at t=1000 ms, move on at t=2500, and the switch fires on the
                // first tick at or after t=5500.
                if (!currentBiomeId.equals(lastBiomeId)) {
                    lastBiome = currentBiome;
                    lastBiomeId = currentBiomeId;
                    biomeChangeTime = System.currentTimeMillis();
                    shaderSwitchPending = true;
                }
                
                // Only switch once the player has stayed in the new biome for the delay
                if (shaderSwitchPending && System.currentTimeMillis() - biomeChangeTime >= DELAY_MS) {
                    String shader = ConfigManager.getShaderForBiome(currentBiomeId);
                    if (shader != null) {
                        ShaderSwitcher.switchShader(shader);
                    }
                    // Cleared even when no shader is mapped, so unmapped biomes keep the current
                    // shader and the lookup is not repeated every tick.
                    shaderSwitchPending = false;
                }
            } catch (Exception e) {
                System.err.println("Error in biome detection");
                e.printStackTrace();
            }
        });
    }
}
