/*
 * Builds the Cloth Config settings screen, with one category holding three entries bound to
 * Config's static fields. Edits reach those fields only through the save consumers, and the saving
 * runnable then writes them out with Config.save().
 */
package mhz.hydroupgrade.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen {
    /**
     * The parent is the screen returned to on close; each call builds a fresh screen from Config's
     * current values.
     */
    public static class_437 create(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_30163("HydroUpgrade Config"));

        // The weight scale field accepts 0 to 10, and 0 cancels the inventory term in
        // surfaceLimiter.
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163("General"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // On der Off Mod
        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Enable Mod"), Config.isEnable)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> Config.isEnable = newValue)
                .build());



        // On der Off InvWeight
        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Inventory Weight"), Config.is_InventoryWeight)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> Config.is_InventoryWeight = newValue)
                .setTooltip(class_2561.method_43470("Affects buoyancy in water, the heavier you are the more you sink."))
                .build());

        // Weingt Scale
        general.addEntry(entryBuilder.startFloatField(class_2561.method_30163("Inventory Weight Scale"), Config.inventoryWeightScale)
                .setDefaultValue(1.0f)
                .setMin(0.0f).setMax(10.0f)
                .setTooltip(class_2561.method_43470("Weight scaling ( 1 = 100% )"))
                .setSaveConsumer(newValue -> Config.inventoryWeightScale = newValue)
                .build());



        // Persists the values the save consumers wrote; without it, changes stay in memory only.
        builder.setSavingRunnable(() -> {
            Config.save();
        });

        return builder.build();
    }
}
