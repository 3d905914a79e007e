/*
 * Applies a shader pack by name: it reads the shaderPack key from config/iris.properties and, if
 * the name differs and a matching file exists under shaderpacks/, rewrites that key and sends a
 * synthetic R key press and release through mc.field_1774. Work runs on the calling thread, with
 * only the release deferred through mc.execute.
 */
package com.example.biomeshaderswitch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import net.minecraft.class_310;
import net.minecraft.class_3675;

public class ShaderSwitcher {
    private static final String IRIS_CONFIG_PATH = "config/iris.properties";
    private static String currentShader = "";

    public static void switchShader(String shaderName) {
        class_310 mc = class_310.method_1551();
        
        try {
            String actualShader = getCurrentShader();
            // An already-selected pack skips both the file write and the key press, so re-entering
            // a biome with the same pack costs one file read.
            if (shaderName.equals(actualShader)) {
                currentShader = shaderName;
                return;
            }
            
            File shaderFile = new File(mc.field_1697, "shaderpacks/" + shaderName);
            // A name with no file under shaderpacks/ is ignored silently, leaving the properties
            // untouched.
            if (!shaderFile.exists()) return;
            
            updateIrisConfig(shaderName);
            currentShader = shaderName;
            simulateKeyPress(mc);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getCurrentShader() throws IOException {
        Properties props = new Properties();
        File configFile = new File(class_310.method_1551().field_1697, IRIS_CONFIG_PATH);
        
        if (configFile.exists()) {
            try (InputStream in = new FileInputStream(configFile)) {
                props.load(in);
                return props.getProperty("shaderPack", "");
            }
        }
        return "";
    }

    private static void updateIrisConfig(String shaderName) throws IOException {
        Properties props = new Properties();
        File configFile = new File(class_310.method_1551().field_1697, IRIS_CONFIG_PATH);
        
        // Existing keys are loaded first so store writes them back alongside the new shaderPack
        // value; without this every other setting in the file would be lost.
        if (configFile.exists()) {
            try (InputStream in = new FileInputStream(configFile)) {
                props.load(in);
            }
        }
        
        props.setProperty("shaderPack", shaderName);
        
        // store rewrites the whole file with a header comment and timestamp, so comments in the
        // old file are dropped.
        try (OutputStream out = new FileOutputStream(configFile)) {
            props.store(out, "Updated by BiomeShaderSwitch");
        }
    }

    // Sends a press of R now and queues its release as a client task
    private static void simulateKeyPress(class_310 mc) {
        try {
            class_3675.class_306 key = class_3675.method_15981("key.keyboard.r");
            long window = mc.method_22683().method_4490();
            mc.field_1774.method_1466(window, key.method_1444(), 0, 1, 0);
            // Queuing the second call runs it as a separate task instead of directly after the
            // first.
            mc.execute(() -> mc.field_1774.method_1466(window, key.method_1444(), 0, 0, 0));
        } catch (Exception e) {
            System.err.println("Failed to simulate key press");
            e.printStackTrace();
        }
    }
}
