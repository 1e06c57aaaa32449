package net.minecraft;

// Stand-in for Minecraft's item stack; its name holds the translation key.
public record class_1799(class_2561 method_7964, int method_7947, boolean method_7946) {
    public boolean method_7960() { return method_7947 <= 0; }
}
