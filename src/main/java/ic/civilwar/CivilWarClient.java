/*
 * Client-side entry point whose initializer does nothing.
 */
package ic.civilwar;

import net.fabricmc.api.ClientModInitializer;

public class CivilWarClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
