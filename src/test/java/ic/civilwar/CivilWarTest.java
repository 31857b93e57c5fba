package ic.civilwar;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ic.civilwar.integration.CivilWarIntegration;
import ic.civilwar.integration.IntegrationTags;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;

import org.junit.jupiter.api.Test;

class CivilWarTest {
  private final Mob zombie = withDefaultGoals(new Monster(EntityType.ZOMBIE));
  private final Mob pillager = withDefaultGoals(new Monster(EntityType.PILLAGER));
  private final Mob spider = withDefaultGoals(new Monster(EntityType.SPIDER));

  private static Mob strandedDefender(EntityType<?> type) {
    Mob mob = new Monster(type);
    mob.entityTags().add(IntegrationTags.STRANDED_DEFENDER);
    return mob;
  }

  private static Mob withDefaultGoals(Mob mob) {
    FactionGoalInstaller.installDefaultFactionGoals(mob, mob.civilwar$getTargetSelector());
    return mob;
  }

  private static boolean targets(Mob mob, Mob target) {
    return mob.civilwar$getTargetSelector().getAvailableGoals().stream()
        .anyMatch(goal -> ((NearestAttackableTargetGoal<?>) goal).selector.test(target, null));
  }

  @Test
  void monstersTargetTheOtherFactionsOnly() {
    assertTrue(targets(zombie, pillager) && targets(zombie, spider) && targets(pillager, zombie)
        && targets(pillager, spider) && targets(spider, zombie) && targets(spider, pillager));
    Mob silverfish = withDefaultGoals(new Monster(EntityType.SILVERFISH));
    assertFalse(targets(zombie, new Monster(EntityType.CREEPER)) || targets(zombie, silverfish) || targets(zombie, zombie)
        || targets(silverfish, zombie) || targets(withDefaultGoals(new Mob(EntityType.ZOMBIE)), pillager));
  }

  @Test
  void onlyStrandedDefendersGetGoalsThatSpareOtherDefenders() {
    Mob defender = strandedDefender(EntityType.ZOMBIE);
    Mob untagged = new Monster(EntityType.ZOMBIE);
    CivilWarIntegration.applyFactionGoals(defender);
    CivilWarIntegration.applyFactionGoals(untagged);
    assertTrue(targets(defender, pillager));
    assertFalse(targets(untagged, pillager) || targets(defender, strandedDefender(EntityType.PILLAGER)));
  }
}
