package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

import java.util.function.Consumer;

// Stand-in for a Cloth Config entry and its builder.
public class FieldBuilder<T> {
    public final class_2561 name;
    public T value;
    private float min = -Float.MAX_VALUE, max = Float.MAX_VALUE;
    private Consumer<T> saveConsumer;

    FieldBuilder(class_2561 name, T value) { this.name = name; this.value = value; }

    /**
     * Ignores the default, which Cloth Config keeps for its reset button.
     */
    public FieldBuilder<T> setDefaultValue(T v) { return this; }
    public FieldBuilder<T> setMin(float v) { min = v; return this; }
    public FieldBuilder<T> setMax(float v) { max = v; return this; }
    /**
     * The tooltip is dropped here.
     */
    public FieldBuilder<T> setTooltip(class_2561 tooltip) { return this; }
    public FieldBuilder<T> setSaveConsumer(Consumer<T> c) { saveConsumer = c; return this; }
    public FieldBuilder<T> build() { return this; }

    public void set(String typed) { value = (T) (value instanceof Boolean ? (Object) Boolean.valueOf(typed) : Float.valueOf(typed)); }

    void save() { saveConsumer.accept(value); }

    boolean inBounds() { return !(value instanceof Float f) || f >= min && f <= max; }
}
