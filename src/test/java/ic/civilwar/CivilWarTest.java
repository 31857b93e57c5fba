/*
 * Checks the faction targeting rules by building monsters from a few entity types and giving them
 * goals, either through FactionGoalInstaller or through CivilWarIntegration. It then asks whether
 * any goal's selector accepts a candidate target. The targets helper is the one probe that every
 * targeting check and the main example use. One test also reads fabric.mod.json and the mixin
 * config it names, then loads each entrypoint and mixin class by name.
 */
package ic.civilwar;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ic.civilwar.integration.CivilWarIntegration;
import ic.civilwar.integration.IntegrationTags;

import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;

import org.junit.jupiter.api.Test;

class CivilWarTest {
  /**
   * JUnit builds a new test instance per test method by default, so these mobs and their goals are
   * fresh in each test.
   */
  private final Mob zombie = withDefaultGoals(new Monster(EntityType.ZOMBIE));
  private final Mob pillager = withDefaultGoals(new Monster(EntityType.PILLAGER));
  private final Mob spider = withDefaultGoals(new Monster(EntityType.SPIDER));

  /** The example: loads the mod, then applies a stranded defender's goals. */
  public static void main(String[] args) {
    new CivilWar().onInitialize();
    Mob defender = strandedDefender(EntityType.ZOMBIE);
    CivilWarIntegration.applyFactionGoals(defender);
    // Map.of has no fixed iteration order, so the printed lines may come in any order.
    Map.of("pillager", new Monster(EntityType.PILLAGER), "creeper", new Monster(EntityType.CREEPER),
        "stranded defender pillager", strandedDefender(EntityType.PILLAGER))
        .forEach((name, mob) -> System.out.println("The defender targets a " + name + ": " + targets(defender, mob)));
  }

  private static Mob strandedDefender(EntityType<?> type) {
    Mob mob = new Monster(type);
    mob.entityTags().add(IntegrationTags.STRANDED_DEFENDER);
    return mob;
  }

  private static Mob withDefaultGoals(Mob mob) {
    // Calls the installer directly with the mob's own selector, as the mixin would at
    // construction.
    FactionGoalInstaller.installDefaultFactionGoals(mob, mob.civilwar$getTargetSelector());
    return mob;
  }

  private static boolean targets(Mob mob, Mob target) {
    // Assumes every goal in the target selector is a NearestAttackableTargetGoal, and passes null
    // as the level, so selectors must not rely on it.
    return mob.civilwar$getTargetSelector().getAvailableGoals().stream()
        .anyMatch(goal -> ((NearestAttackableTargetGoal<?>) goal).selector.test(target, null));
  }

  /** The string, or strings, under the key in a JSON resource. */
  private static String value(String resource, String key) throws Exception {
    String json = new String(CivilWarTest.class.getResourceAsStream("/" + resource).readAllBytes());
    // The greedy leading .* makes the last occurrence of the key win. For "key": ["A", "B"] the
    // result is A", "B, which callers split on ", ". If the key is missing, the whole text comes
    // back unchanged.
    return json.replaceAll("(?s).*\"" + key + "\": \\[?\"([^\\]\\n]+)\".*", "$1");
  }

  @Test
  void fabricRunsTheEntrypointsAndFindsTheMixins() throws Exception {
    ((ModInitializer) Class.forName(value("fabric.mod.json", "main")).getDeclaredConstructor().newInstance()).onInitialize();
    ((ClientModInitializer) Class.forName(value("fabric.mod.json", "client")).getDeclaredConstructor().newInstance()).onInitializeClient();
    // The mod file's mixins entry names the config resource that is then read for its package and
    // class list.
    String config = value("fabric.mod.json", "mixins");
    for (String mixin : value(config, "mixins").split("\", \"")) {
      // Passes only if each listed mixin class name resolves under the config's package.
      Class.forName(value(config, "package") + "." + mixin);
    }
  }

  @Test
  void monstersTargetTheOtherFactionsOnly() {
    // The three types carry different tags (smite-sensitive, raider, arthropod), and each must
    // target the other two.
    assertTrue(targets(zombie, pillager) && targets(zombie, spider) && targets(pillager, zombie)
        && targets(pillager, spider) && targets(spider, zombie) && targets(spider, pillager));
    Mob silverfish = withDefaultGoals(new Monster(EntityType.SILVERFISH));
    // A creeper in no tag, a silverfish despite sharing the spider's arthropod tag, the zombie's
    // own type, and a plain Mob that is not a Monster all stay out of the targeting.
    assertFalse(targets(zombie, new Monster(EntityType.CREEPER)) || targets(zombie, silverfish) || targets(zombie, zombie)
        || targets(silverfish, zombie) || targets(withDefaultGoals(new Mob(EntityType.ZOMBIE)), pillager));
  }

  @Test
  void onlyStrandedDefendersGetGoalsThatSpareOtherDefenders() {
    // Only the tagged zombie gains goals through the integration, and those goals skip another
    // stranded defender even of a rival faction.
    Mob defender = strandedDefender(EntityType.ZOMBIE);
    Mob untagged = new Monster(EntityType.ZOMBIE);
    CivilWarIntegration.applyFactionGoals(defender);
    CivilWarIntegration.applyFactionGoals(untagged);
    assertTrue(targets(defender, pillager));
    assertFalse(targets(untagged, pillager) || targets(defender, strandedDefender(EntityType.PILLAGER)));
  }
}
