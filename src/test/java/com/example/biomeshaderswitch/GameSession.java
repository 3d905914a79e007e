package com.example.biomeshaderswitch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

// Starts the mod on the client stand-in with a world and a player, and keeps what the game prints
class GameSession {
    final class_310 client;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final Map<String, class_1959> biomes = new HashMap<>();

    GameSession(File runDirectory) {
        PrintStream out = new PrintStream(console, true);
        System.setOut(out);
        System.setErr(out);
        client = new class_310(runDirectory);
        new BiomeShaderSwitch().onInitializeClient();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
    }

    // Puts the player in the biome registered under this id and ticks every 50 ms for millis, once at least
    void stay(String biomeId, long millis) throws InterruptedException {
        class_2378<class_1959> registry = client.field_1687.method_30349().method_30530(class_2378.field_25114);
        // Reusing one biome object per id keeps one registry entry per id, so returning to a biome
        // yields the same object; the world must already be set.
        client.field_1687.setBiome(0, biomes.computeIfAbsent(biomeId, id -> registry.register(new class_2960(id), new class_1959())));
        long start = System.currentTimeMillis();
        // A do-while ticks once even for millis 0; for 2900 ms it ticks about 58 times, each 50 ms
        // plus the tick's own time.
        do {
            client.tick();
            Thread.sleep(50);
        } while (System.currentTimeMillis() - start < millis);
    }

    String output() {
        // Line separators become ';', so two printed lines read "Key 82 pressed;Key 82 released;".
        return console.toString().replace(System.lineSeparator(), ";");
    }

    static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
