/*
 * Runs the stranded defender goal installation inside a try block, so any Exception it throws is
 * logged together with the mob instead of reaching the caller.
 */
package ic.civilwar.integration;

import ic.civilwar.CivilWar;
import ic.civilwar.FactionGoalInstaller;

import net.minecraft.world.entity.Mob;

public final class CivilWarIntegration {
  private CivilWarIntegration() {
  }

  public static void applyFactionGoals(Mob mob) {
    try {
      FactionGoalInstaller.installStrandedDefenderFactionGoals(mob);
    } catch (Exception e) {
      CivilWar.LOGGER.error("Failed to apply stranded defender faction goals for {}", mob, e);
    }
  }
}
