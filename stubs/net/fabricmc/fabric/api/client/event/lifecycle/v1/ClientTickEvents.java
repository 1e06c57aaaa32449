package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.class_310;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Fabric API's client tick events.
public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick { void onEndTick(class_310 client); }

    // Stand-in for Fabric API's event.
    public static class Event {
        private final List<EndTick> listeners = new ArrayList<>();

        public void register(EndTick listener) { listeners.add(listener); }
        public EndTick invoker() { return client -> listeners.forEach(l -> l.onEndTick(client)); }
    }
}
