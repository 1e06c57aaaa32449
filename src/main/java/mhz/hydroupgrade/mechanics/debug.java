/*
 * Debug helper that marks a block position in the client world with particles; nothing runs unless
 * markBlock is called.
 */
package mhz.hydroupgrade.mechanics;

import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_310;

public class debug {

    /**
     * Spawns one particle at each of the eight corners of the cube from (x,y,z) to (x+1,y+1,z+1);
     * markBlock(4,64,-2) covers x 4–5, y 64–65, z -2 to -1.
     */
    public static void markBlock(int x, int y, int z) {

        // Requires a client player to exist, since field_1724 is dereferenced directly.
        class_1657 player = class_310.method_1551().field_1724;
        // Zero velocity arguments keep each particle at its corner.
        player.method_37908().method_8406(
                class_2398.field_11240,
                x, y, z,
                0.0D, 0.0D, 0.0D);

        player.method_37908().method_8406(
                class_2398.field_11240,
                x, y, z+1,
                0.0D, 0.0D, 0.0D);

        player.method_37908().method_8406(
                class_2398.field_11240,
                x+1, y, z,
                0.0D, 0.0D, 0.0D);

        player.method_37908().method_8406(
                class_2398.field_11240,
                x+1, y, z+1,
                0.0D, 0.0D, 0.0D);

        player.method_37908().method_8406(
                class_2398.field_11240,
                x, y+1, z,
                0.0D, 0.0D, 0.0D);

        player.method_37908().method_8406(
                class_2398.field_11240,
                x, y+1, z+1,
                0.0D, 0.0D, 0.0D);

        player.method_37908().method_8406(
                class_2398.field_11240,
                x+1, y+1, z,
                0.0D, 0.0D, 0.0D);

        player.method_37908().method_8406(
                class_2398.field_11240,
                x+1, y+1, z+1,
                0.0D, 0.0D, 0.0D);

    }

}
