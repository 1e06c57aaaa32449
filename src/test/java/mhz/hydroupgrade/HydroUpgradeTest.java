/*
 * Drives the mod through the stubbed client. start writes a settings file with a scale of 2.5 and
 * runs each main entrypoint. Each test then builds a swimmer, ticks the shared client and checks
 * the vertical velocity, the gravity flag or the buoyancy result. State is shared through the
 * static Config fields, the client singleton and the one settings file, which the settings tests
 * rewrite and delete.
 */
package mhz.hydroupgrade;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import mhz.hydroupgrade.config.Config;
import mhz.hydroupgrade.mechanics.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

import java.nio.file.*;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class HydroUpgradeTest {
    static final Path FILE = Path.of("config", "hydroupgradeproject.properties");
    static float scaleAtStart;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "inventoryWeightScale=2.5");
        for (Object mod : Main.entrypoints("main")) ((ModInitializer) mod).onInitialize();
        scaleAtStart = Config.inventoryWeightScale;
    }

    // The client's player at y in water, still, gravity off; default settings.
    static class_1657 swimmer(double y, String... items) {
        // Main.swimmer also makes this player the client's, so tick moves only the player built
        // most recently.
        class_1657 player = Main.swimmer(y);
        player.noGravity = true;
        for (String item : items) player.inventory.add(Main.stack(item));
        // Resets the shared settings that start and earlier tests leave changed, so a test must
        // change a setting after this call.
        Config.isEnable = Config.is_InventoryWeight = true;
        Config.inventoryWeightScale = 1;
        return player;
    }

    /**
     * Moves the client's current player, runs the END_CLIENT_TICK listeners, and returns the y
     * velocity they leave.
     */
    static double tick(class_1657 player) {
        class_310.method_1551().tick();
        return player.vel.method_10214();
    }

    static double weight(String item) { return surfaceLimiter.cal_Buoyancy(swimmer(60, item)); }

    @Test
    void startLoadsSettingsAndTheTickLiftsASwimmer() {
        // Proves that start's load picked up the 2.5 written before the entrypoints ran.
        assertEquals(2.5f, scaleAtStart);
        class_1657 player = swimmer(60);
        // With gravity on, the stub tick alone gives 0 - 0.005 = -0.005 in water, so a positive
        // result comes from the mod.
        player.noGravity = false;
        assertTrue(tick(player) > 0);
        assertTrue(player.noGravity);
    }

    @Test
    void eyeAboveSurfaceIsPulledDownNearSolidOrEntityLeftAlone() {
        // y 62 is the pool's top layer.
        assertTrue(tick(swimmer(62)) < 0);
        class_1657 player = swimmer(60);
        // x -0.5 floors to block column -1.
        player.pos = new class_243(-0.5, 60.5, 0.5);
        player.world.blocks.remove(new class_2338(0, 62, 0));
        assertTrue(tick(player) > 0);
        player = swimmer(60);
        player.world.blocks.put(new class_2338(1, 61, 0), class_2680.STONE);
        // Exactly zero here, whereas the open pool gives a rise.
        assertEquals(0, tick(player));
        player = swimmer(60);
        // The constructor adds this second player to the same world, but it does not become the
        // client's player.
        new class_1657(player.world, 1.2, 60.5, 0.5);
        assertEquals(0, tick(player));
    }

    @Test
    void gravityBackOutOfWaterInCreativeOrDisabled() {
        class_1657 player = swimmer(70);
        // y 70 is above the pool, whose top layer is 62.
        tick(player);
        assertFalse(player.noGravity);
        player = swimmer(60);
        player.creative = true;
        tick(player);
        assertFalse(player.noGravity);
        player = swimmer(60);
        Config.isEnable = false;
        // swimmer leaves gravity off, so the stub tick keeps 0 unchanged, and exactly 0 means the
        // mod added nothing.
        assertEquals(0, tick(player));
        assertFalse(player.noGravity);
    }

    @Test
    void heavyInventoryLowersVelocityUnlessWeightIsOff() {
        double empty = tick(swimmer(60));
        // NAME*COUNT makes a stackable stack of 64.
        assertTrue(tick(swimmer(60, "block.minecraft.iron_block*64")) < empty);
        class_1657 player = swimmer(60, "block.minecraft.iron_block*64");
        Config.is_InventoryWeight = false;
        // Exact equality: with weight off, the inventory must not change the value at all.
        assertEquals(empty, tick(player));
    }

    @Test
    void metalPullsDownWoodAndLeatherLiftWithinTheClamp() {
        // Names without a count are single, unstackable pieces.
        for (String metal : List.of("iron", "gold", "diamond")) assertTrue(weight(metal + "_boots") < 0, metal);
        assertTrue(weight("leather_boots") > 0);
        assertTrue(weight("block.minecraft.oak_wood*1") > 0);
        assertTrue(weight("block.minecraft.gold_block*1") < weight("gold_ingot*1"));
        // 64 iron blocks reach the lower clamp of -0.02 exactly, and 64 oak wood reaches the upper
        // clamp of 0.01.
        assertEquals(-0.02, weight("block.minecraft.iron_block*64"));
        assertEquals(0.01, weight("block.minecraft.oak_wood*64"));
    }

    @Test
    void savedSettingsLoadBackMissingFileGivesDefaults() throws Exception {
        Config.isEnable = false;
        Config.save();
        Config.isEnable = true;
        Config.load();
        assertFalse(Config.isEnable);
        // With the file gone, load has nothing to read, so each field goes back to its default.
        Files.delete(FILE);
        Config.load();
        assertTrue(Config.isEnable);
    }

    @Test
    void configScreenSavesAndRefusesOutOfBounds() throws Exception {
        // Index 2 is the third entry the screen adds, and the test relies on it being the scale.
        ConfigBuilder screen = (ConfigBuilder) ((ModMenuApi) Main.entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null);
        screen.entries.get(2).set("4.5");
        assertTrue(screen.saveAll());
        Config.load();
        assertEquals(4.5f, Config.inventoryWeightScale);
        // 20 is outside that entry's bounds, so nothing is saved and the file keeps 4.5.
        screen.entries.get(2).set("20");
        assertFalse(screen.saveAll());
        Config.load();
        assertEquals(4.5f, Config.inventoryWeightScale);
    }

    @Test
    void markBlockShowsEachCorner() {
        Set<class_243> corners = new HashSet<>();
        // Bits 0, 1 and 2 of i pick the x, y and z offsets, giving the eight corners from (1,2,3)
        // to (2,3,4); for example, i = 5 gives (2,2,4).
        for (int i = 0; i < 8; i++) corners.add(new class_243(1 + (i & 1), 2 + (i >> 1 & 1), 3 + (i >> 2)));
        // The particles are read from this player's world, which swimmer made the client's.
        class_1657 player = swimmer(60);
        debug.markBlock(1, 2, 3);
        assertEquals(corners, Set.copyOf(player.world.particles));
    }

    // main and modmenu: taken by start() and the config screen's test.
    @Test
    void dataGeneratorIsRegistered() throws Exception {
        assertInstanceOf(DataGeneratorEntrypoint.class, Main.entrypoints("fabric-datagen").get(0));
    }
}
