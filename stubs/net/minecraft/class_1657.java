package net.minecraft;

// Stand-in for Minecraft's player.
public class class_1657 {
    public final class_1937 world;
    public class_243 pos, vel = new class_243(0, 0, 0);
    public boolean creative, noGravity, swimming;
    public int air = 300;
    public float pitch;
    public final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, double x, double y, double z) {
        this.world = world;
        pos = new class_243(x, y, z);
        // Joins the world's entity list when constructed, whereas Minecraft entities join only
        // when spawned.
        world.entities.add(this);
    }

    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public class_243 method_18798() { return vel; }
    public void method_18800(double x, double y, double z) { vel = new class_243(x, y, z); }
    public boolean method_7337() { return creative; }
    public int method_5669() { return air; }
    public boolean method_5816() { return world.method_8320(new class_2338(method_31477(), method_31478(), method_31479())).method_51176(); }
    public void method_5875(boolean b) { noGravity = b; }
    public boolean method_20232() { return swimming; }
    public float method_36455() { return pitch; }
    public int method_31477() { return (int) Math.floor(pos.method_10216()); }
    public int method_31478() { return (int) Math.floor(pos.method_10214()); }
    public int method_31479() { return (int) Math.floor(pos.method_10215()); }
    public class_1661 method_31548() { return inventory; }
}
