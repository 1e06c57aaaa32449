package net.minecraft;

// Stand-in for Minecraft's text.
public record class_2561(String string) {
    public static class_2561 method_30163(String s) { return new class_2561(s); }
    public static class_2561 method_43470(String s) { return new class_2561(s); }
}
