// Stand-in for the game's start: the client on the run directory given first runs the client entrypoints
// in fabric.mod.json, then its player walks through the biomes given next (each an id and the seconds to
// stay), at 20 ticks a second.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws Exception {
        // The run directory here is the first bare argument, unlike the game's Main, which reads
        // it from the --gameDir option.
        class_310 client = new class_310(new File(args[0]));
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new Gson().fromJson(reader, JsonObject.class);
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
            ((ClientModInitializer) initializer).onInitializeClient();
        }

        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        class_2378<class_1959> registry = client.field_1687.method_30349().method_30530(class_2378.field_25114);
        Map<String, class_1959> biomes = new HashMap<>();
        for (int i = 1; i + 1 < args.length; i += 2) {
            class_1959 biome = biomes.computeIfAbsent(args[i], id -> registry.register(new class_2960(id), new class_1959()));
            client.field_1687.setBiome(i, biome);
            client.field_1724.pos = new class_2338(i);
            for (long ticks = Math.round(Double.parseDouble(args[i + 1]) * 20); ticks > 0; ticks--) {
                client.tick();
                Thread.sleep(50);
            }
        }
    }
}
