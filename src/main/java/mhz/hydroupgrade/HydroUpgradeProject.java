/*
 * Mod entry point: on initialization it loads the saved settings, registers the swimming tick
 * handler, then logs a start message.
 */
package mhz.hydroupgrade;

import mhz.hydroupgrade.config.Config;
import mhz.hydroupgrade.mechanics.surfaceLimiter;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HydroUpgradeProject implements ModInitializer {
	public static final String MOD_ID = "hydroupgradeproject";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	@Override
	public void onInitialize() {

		// Loaded first so the tick handler reads stored values.
		Config.load(); // Configloader
		surfaceLimiter.load(); // swimming system
		LOGGER.info("HydroUpgrade Started!");

	}

}
