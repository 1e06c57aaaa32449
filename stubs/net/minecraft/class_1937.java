package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's world: blocks (air where none was put), entities, particles.
public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1657> entities = new ArrayList<>();
    public final List<class_243> particles = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }

    /**
     * Keeps only the position; the type and velocity are ignored.
     */
    public void method_8406(class_2398 type, double x, double y, double z, double vx, double vy, double vz) { particles.add(new class_243(x, y, z)); }

    public List<class_1657> method_20743(class_1657 except, class_238 box) {
        return entities.stream().filter(e -> e != except && box.contains(e.pos)).toList();
    }
}
