package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

// Stand-in for Minecraft's game client.
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;

    public static class_310 method_1551() { return INSTANCE; }

    // Moves the player by its velocity (gravity when on, water slowing it), then fires END_CLIENT_TICK.
    public void tick() {
        class_1657 p = field_1724;
        if (p != null) {
            boolean water = p.method_5816();
            double vy = p.vel.method_10214() - (p.noGravity ? 0 : water ? 0.005 : 0.08);
            p.pos = new class_243(p.pos.method_10216(), p.pos.method_10214() + vy, p.pos.method_10215());
            p.method_18800(p.vel.method_10216(), vy * (water ? 0.8 : 0.98), p.vel.method_10215());
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
