package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

// Stand-in for Cloth Config's entry builder.
public class ConfigEntryBuilder {
    /**
     * Both return one generic FieldBuilder, unlike Cloth Config's typed builders.
     */
    public FieldBuilder<Boolean> startBooleanToggle(class_2561 name, boolean value) { return new FieldBuilder<>(name, value); }
    public FieldBuilder<Float> startFloatField(class_2561 name, float value) { return new FieldBuilder<>(name, value); }
}
