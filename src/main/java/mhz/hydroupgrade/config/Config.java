/*
 * Keeps the mod's three settings in static fields and copies them to and from a properties file in
 * the config folder, named after the mod id. load replaces each field from the file and falls back
 * to the default for any key or file that is absent. save writes all three back, creating the
 * folder first. Read and write errors are logged, not thrown.
 */
package mhz.hydroupgrade.config;

import mhz.hydroupgrade.HydroUpgradeProject;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;

public class Config {
    public static boolean isEnable = true;
    public static boolean is_InventoryWeight = true;
    public static float inventoryWeightScale = 1.0f;

    /**
     * The path is relative, so the file is found under the process's working directory.
     */
    private static final Path FILE = Path.of("config", HydroUpgradeProject.MOD_ID + ".properties");

    public static void load() {
        Properties settings = new Properties();
        if (Files.exists(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                settings.load(reader);
            } catch (IOException e) {
                HydroUpgradeProject.LOGGER.error("Could not read " + FILE, e);
            }
        }
        // Any text other than true, ignoring case, parses as false.
        isEnable = Boolean.parseBoolean(settings.getProperty("isEnable", "true"));
        is_InventoryWeight = Boolean.parseBoolean(settings.getProperty("is_InventoryWeight", "true"));
        // A value that is not a number makes Float.parseFloat throw out of load, unlike a read
        // error.
        inventoryWeightScale = Float.parseFloat(settings.getProperty("inventoryWeightScale", "1.0"));
    }

    public static void save() {
        Properties settings = new Properties();
        settings.setProperty("isEnable", String.valueOf(isEnable));
        settings.setProperty("is_InventoryWeight", String.valueOf(is_InventoryWeight));
        settings.setProperty("inventoryWeightScale", String.valueOf(inventoryWeightScale));
        try {
            // newBufferedWriter does not create missing folders, so the config folder must exist
            // before writing.
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                settings.store(writer, "HydroUpgrade settings");
            }
        } catch (IOException e) {
            HydroUpgradeProject.LOGGER.error("Could not save " + FILE, e);
        }
    }
}
