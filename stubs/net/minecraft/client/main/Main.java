package net.minecraft.client.main;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import java.util.*;

// Stand-in for Minecraft started by Fabric Loader with Mod Menu: see README.
public class Main {
    public static void main(String[] args) throws Exception {
        for (Object mod : entrypoints("main")) ((ModInitializer) mod).onInitialize();
        ConfigBuilder screen = (ConfigBuilder) ((ModMenuApi) entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null);
        class_1657 player = swimmer(60);
        for (String arg : args) {
            String[] entry = arg.split("=", 2);
            if (entry.length == 2) screen.entries.stream().filter(e -> e.name.string().equals(entry[0])).forEach(e -> e.set(entry[1]));
            else player.inventory.add(stack(arg));
        }
        if (String.join("", args).contains("=")) System.out.println(screen.saveAll() ? "Saved" : "Save refused: a value is out of bounds");
        screen.entries.forEach(e -> System.out.println(e.name.string() + " = " + e.value));
        for (int tick = 1; tick <= 100; tick++) {
            class_310.method_1551().tick();
            System.out.printf("tick %d  y %.3f  velocity y %+.4f  gravity off %b%n", tick, player.pos.method_10214(), player.vel.method_10214(), player.noGravity);
        }
    }

    // NAME*COUNT: a stackable stack; NAME: one unstackable piece.
    public static class_1799 stack(String item) {
        String[] part = item.split("\\*");
        return new class_1799(class_2561.method_30163(part[0]), part.length > 1 ? Integer.parseInt(part[1]) : 1, part.length > 1);
    }

    // The client's player at y in a pool of water from 50 to 62.
    public static class_1657 swimmer(double y) {
        class_1657 player = new class_1657(new class_1937(), 0.5, y, 0.5);
        for (int i = 0; i < 637; i++) player.world.blocks.put(new class_2338(i % 7 - 3, 50 + i / 49, i / 7 % 7 - 3), class_2680.WATER);
        class_310.method_1551().field_1724 = player;
        return player;
    }

    // The entrypoints that fabric.mod.json names, as Fabric Loader creates them.
    public static List<Object> entrypoints(String name) throws Exception {
        // Each call builds fresh instances, whereas Fabric Loader creates an entrypoint once and
        // reuses it.
        List<Object> created = new ArrayList<>();
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only string entries are read, though Fabric Loader also accepts objects that name an
        // adapter.
        for (JsonElement e : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(name))
            created.add(Class.forName(e.getAsString()).getDeclaredConstructor().newInstance());
        return created;
    }
}
