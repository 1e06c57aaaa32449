package me.shedaniel.clothconfig2.api;

import java.util.List;

// Stand-in for Cloth Config's category.
public record ConfigCategory(List<FieldBuilder<?>> entries) {
    public ConfigCategory addEntry(FieldBuilder<?> entry) { entries.add(entry); return this; }
}
