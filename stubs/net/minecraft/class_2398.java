package net.minecraft;

// Stand-in for Minecraft's particle types.
public class class_2398 {
    public static final class_2398 field_11240 = new class_2398();
}
