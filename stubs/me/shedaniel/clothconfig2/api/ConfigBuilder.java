package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import java.util.*;

// Stand-in for Cloth Config's builder, here also the screen it builds.
public class ConfigBuilder extends class_437 {
    public final List<FieldBuilder<?>> entries = new ArrayList<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return new ConfigCategory(entries); }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public void setSavingRunnable(Runnable r) { savingRunnable = r; }
    /**
     * Returns the builder itself; Cloth Config builds a separate screen.
     */
    public class_437 build() { return this; }

    // Save, refused (false) while a value is out of its bounds.
    public boolean saveAll() {
        if (!entries.stream().allMatch(FieldBuilder::inBounds)) return false;
        entries.forEach(FieldBuilder::save);
        savingRunnable.run();
        return true;
    }
}
