package net.minecraft;

// Stand-in for Minecraft's box.
public record class_238(class_243 c, double dx, double dy, double dz) {
    public static class_238 method_30048(class_243 c, double dx, double dy, double dz) { return new class_238(c, dx, dy, dz); }

    /**
     * Includes upper edges, unlike Minecraft's half-open box.
     */
    public boolean contains(class_243 p) {
        return Math.abs(p.method_10216() - c.method_10216()) * 2 <= dx && Math.abs(p.method_10214() - c.method_10214()) * 2 <= dy
                && Math.abs(p.method_10215() - c.method_10215()) * 2 <= dz;
    }
}
