package net.minecraft;

// Stand-in for Minecraft's block state and fluid state.
public record class_2680(boolean method_51176, boolean method_51367, class_3610 method_26227) {
    public static final class_2680 AIR = new class_2680(false, false, new class_3610(0)), STONE = new class_2680(false, true, AIR.method_26227),
            WATER = new class_2680(true, false, new class_3610(8 / 9f));

    public record class_3610(float method_20785) {}
}
