/*
 * Entry point for the shared side of the mod: it exposes the mod id and a shared logger, and on
 * initialization it only logs a startup message.
 */
package ic.civilwar;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CivilWar implements ModInitializer {
	public static final String MOD_ID = "civil-war";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Civil War Mod initialized - Undead and Illager factions are now natural enemies!");
	}
}
