package net.minecraft;

// Stand-in for Minecraft's vector.
public record class_243(double method_10216, double method_10214, double method_10215) {}
