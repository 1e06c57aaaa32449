/*
 * Client-side swimming control: a handler registered by load runs at the end of every client tick
 * and, while method_5816 is true, rewrites the player's vertical velocity to pull a reference
 * height toward the water surface. find_surface locates that surface in the player's column,
 * check_nerbyCancel skips the adjustment near blocks, and cal_Buoyancy turns inventory contents
 * into a buoyancy offset. Settings are read from Config on every tick, so saved changes apply at
 * once.
 */
package mhz.hydroupgrade.mechanics;

import mhz.hydroupgrade.config.Config;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;

public class surfaceLimiter {
    public static void load(){
        // Each call to load registers another handler. The null check skips ticks with no player.
        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            if (minecraftClient.field_1724 != null) {
                class_1657 player = minecraftClient.field_1724;
                // Both else branches reset method_5875 to false, so the flag set in the water
                // branch never outlasts it.
                if (!player.method_7337() && Config.isEnable) {
                    double playerPosY = player.method_19538().method_10214();
                    // Base buoyancy from method_5669: 300 gives +0.005, 200 gives 0, 0 gives
                    // -0.01.
                    float playerBuoyancy = (player.method_5669() - 200) / 20000f;
                    double playerVelY = 0;
                    if (player.method_5816()) {
                        player.method_5875(true);
                        double surfaceY = playerPosY + 0.05;
                        boolean isCancel = false;
                        //find the exact y position of the water surface
                        surfaceY = find_surface(surfaceY, player);
                        // scan for nearby solid blocks to avoid rubber band
                        isCancel = check_nerbyCancel(player);
                        // calculate inventory weight
                        if (Config.is_InventoryWeight) {
                            // cal_Buoyancy is clamped to [-0.02, 0.01] before scaling, so at scale
                            // 10 the term spans -0.2 to 0.1.
                            playerBuoyancy += (float) (cal_Buoyancy(player) * Config.inventoryWeightScale);
                        }
                        if (!isCancel) {
                            // Reference height above the feet: 0.4 when method_20232 is true, else
                            // 1.54 or 1.78 depending on whether method_36455 is below 10.
                            double y = playerPosY;
                            if (player.method_20232()) y = y + 0.4;
                            else if (player.method_36455() < 10) y = y + 1.54;
                            else y = y + 1.78;
                            playerVelY = playerVelY + playerBuoyancy;
                            // Above the surface, buoyancy is discarded and a quarter of the gap is
                            // applied (1.0 above gives -0.25). Below it, current vertical speed is
                            // capped at the remaining gap, so one tick cannot carry y past the
                            // surface, then buoyancy is added.
                            if (y > surfaceY) {
                                playerVelY = (surfaceY - y) / 4;
                            } else {
                                playerVelY = playerVelY + Math.clamp(player.method_18798().method_10214(), -100, surfaceY - y);
                            }
                            player.method_18800(player.method_18798().method_10216(), playerVelY, player.method_18798().method_10215());
                        }

                    } else {
                        player.method_5875(false);
                    }
                } else {
                    player.method_5875(false);
                }
            }
        });
    }

    /**
     * Steps up by 0.05 while the block at floor(surfaceY) in the player's column satisfies
     * method_51176, then adds method_20785 of the fluid just below the stop point, minus 1. From
     * 64.05 with only y 64 passing, the loop stops near 65.0, and a value of 0.9 gives 64.9. If
     * the start block fails the test, no step is taken.
     */
    public static double find_surface(double surfaceY, class_1657 player)
    {
        while (player.method_37908().method_8320(new class_2338(player.method_31477(), (int) Math.floor(surfaceY), player.method_31479())).method_51176()) {
            surfaceY += 0.05;
        }
        surfaceY += player.method_37908().method_8320(new class_2338(player.method_31477(), (int) Math.floor(surfaceY-0.05), player.method_31479())).method_26227().method_20785() - 1;
        return surfaceY;
    }

    /**
     * True if any of the 27 blocks in the 3×3×3 cube around the player's block satisfies
     * method_51367, or if method_20743 returns any shape for a 1.5-sized box around a point one
     * block above the player.
     */
    public static boolean check_nerbyCancel (class_1657 player)
    {
        boolean isCancel = false;
        for (int cx = player.method_31477() - 1; cx <= player.method_31477() + 1; cx++) {
            for (int cy = player.method_31478() - 1; cy <= player.method_31478() + 1; cy++) {
                for (int cz = player.method_31479() - 1; cz <= player.method_31479() + 1; cz++) {
                    if (player.method_37908().method_8320(new class_2338(cx, cy, cz)).method_51367()) {
                        isCancel = true;
                    }

                }
            }
        }
        class_238 boxCollide = class_238.method_30048(new class_243(player.method_19538().method_10216(), player.method_19538().method_10214() + 1, player.method_19538().method_10215()), 1.5, 1.5, 1.5);
        if (!player.method_37908().method_20743(player, boxCollide).isEmpty()) {
            isCancel = true;
        }
        return isCancel;
    }

    /**
     * Maps the summed stack weights to -(total/192), clamped to [-0.02, 0.01]. Totals above 3.84
     * or below -1.92 saturate; positive totals sink and negative ones float. Names are matched by
     * case-sensitive substring on toString(), and the first match wins.
     */
    public static double cal_Buoyancy (class_1657 player) {
        double inventoryWeight = 0;
        class_1661 inv = player.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                double itemWeight = stack.method_7947(); //itemWeight is count for tool & gear, box size for items
                // Here the count is divided by 24, and only names containing "block" add a
                // material term. 64 of a name with "block" and "iron" gives 2.67 + 128.
                if (stack.method_7946()) {
                    itemWeight = itemWeight / 24;
                    if (stack.method_7964().toString().contains("block")) { //If the item is a Block, multiple by box size.
                        if (stack.method_7964().toString().contains("iron")) {
                            itemWeight = itemWeight + stack.method_7947() * 2;
                        } else if (stack.method_7964().toString().contains("gold")) {
                            itemWeight = itemWeight + stack.method_7947() * 4;
                        } else if (stack.method_7964().toString().contains("diamond")) {
                            itemWeight = itemWeight + stack.method_7947() * 3;
                        } else if (stack.method_7964().toString().contains("wood")) {
                            itemWeight = itemWeight - stack.method_7947() * 1.5;
                        } else {
                            itemWeight = itemWeight + stack.method_7947() * 2;
                        }
                    }

                } else {
                    // Other stacks add count times a material factor; one item named with "iron"
                    // gives 1 + 1.5 = 2.5, or about -0.013 alone.
                    if (stack.method_7964().toString().contains("iron")) {
                        itemWeight = itemWeight + stack.method_7947() * 1.5;
                    }
                    else if (stack.method_7964().toString().contains("gold")) {
                        itemWeight = itemWeight + stack.method_7947() * 4;
                    }
                    else if (stack.method_7964().toString().contains("diamond")) {
                        itemWeight = itemWeight + stack.method_7947() * 1.7;
                    }
                    else if (stack.method_7964().toString().contains("wood")) {
                        itemWeight = itemWeight - stack.method_7947() * 1.5;
                    }
                    else if (stack.method_7964().toString().contains("leather")) {
                        itemWeight = itemWeight - stack.method_7947() * 2;
                    }
                    else {
                        itemWeight = itemWeight + stack.method_7947() * 0.25;
                    }
                }
                inventoryWeight = inventoryWeight + itemWeight;
            }
        }
        return Math.clamp((inventoryWeight / 192) * (-1),-0.02,0.01);
    }
}
