/*
 * Holds a map from biome id to shader file name, read from a JSON object in
 * config/biomeshaderswitch.json under mc.field_1697, with four built-in entries written back when
 * that file is absent or unreadable. loadConfig fills the map at startup; getShaderForBiome is the
 * read path used on each pending switch.
 */
package com.example.biomeshaderswitch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_310;

public class ConfigManager {
    private static final String CONFIG_PATH = "config/biomeshaderswitch.json";
    private static final Map<String, String> biomeToShader = new HashMap<>();

    public static void loadConfig() {
        File configFile = new File(class_310.method_1551().field_1697, CONFIG_PATH);
        
        // A missing file is seeded with the defaults and saved, so the next start reads them from
        // disk.
        if (!configFile.exists()) {
            biomeToShader.put("minecraft:desert", "BSL_v10.0.zip");
            biomeToShader.put("minecraft:forest", "VanillAA.zip");
            biomeToShader.put("minecraft:plains", "MakeUp-UltraFast-9.1e.zip");
            biomeToShader.put("minecraft:beach", "superDuperVanilla.zip");
            saveConfig();
            return;
        }

        try (Reader reader = new InputStreamReader(new FileInputStream(configFile), StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            JsonObject json = gson.fromJson(reader, JsonObject.class);
            // Each value must be a JSON primitive; an object, array or null value makes
            // getAsString throw, sending control to the fallback below.
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                biomeToShader.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (Exception e) {
            System.err.println("Failed to load config, using defaults");
            e.printStackTrace();
            // Clearing first drops entries read before the failure, so the map holds exactly the
            // defaults rather than a mix.
            biomeToShader.clear();
            biomeToShader.put("minecraft:desert", "BSL_v10.0.zip");
            biomeToShader.put("minecraft:forest", "VanillAA.zip");
            biomeToShader.put("minecraft:plains", "MakeUp-UltraFast-9.1e.zip");
            biomeToShader.put("minecraft:beach", "superDuperVanilla.zip");
            saveConfig();
        }
    }

    private static void saveConfig() {
        File configFile = new File(class_310.method_1551().field_1697, CONFIG_PATH);
        try {
            // The result of mkdirs is ignored; a failure to create the directory only surfaces
            // when opening the stream throws.
            configFile.getParentFile().mkdirs();
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(configFile), StandardCharsets.UTF_8)) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                gson.toJson(biomeToShader, writer);
            }
        } catch (Exception e) {
            System.err.println("Failed to save config");
            e.printStackTrace();
        }
    }

    public static String getShaderForBiome(String biomeId) {
        // Keys must match the full namespaced id, such as minecraft:desert; any other id yields
        // null, which the caller treats as leaving the shader unchanged.
        return biomeToShader.get(biomeId);
    }
}
