/*
 * Makes undead, illager or raider, and arthropod mobs hunt one another by adding target goals
 * chosen from entity-type tags. Monster mobs use the default entry with a selector passed in by
 * the caller. Mobs carrying the stranded defender string tag use the other entry, which fetches
 * the mob's own selector through the mixin accessor and makes each added goal reject other
 * stranded defenders. Both entries reach one installer that classifies the mob and adds a
 * nearest-target goal per enemy group.
 */
package ic.civilwar;

import ic.civilwar.integration.IntegrationTags;
import ic.civilwar.mixin.MobTargetSelectorAccessor;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;

public final class FactionGoalInstaller {
  /**
   * Every faction goal is added at this same priority.
   */
  private static final int FACTION_TARGET_PRIORITY = 2;

  private FactionGoalInstaller() {
  }

  /**
   * Only adds the goals to Monster mobs.
   */
  public static void installDefaultFactionGoals(Mob mob, GoalSelector targetSelector) {
    if (!(mob instanceof Monster)) return;

    // Passes false, so goals from this path may also target stranded defenders.
    installFactionGoals(mob, targetSelector, false);
  }

  /**
   * Installs faction goals for stranded defenders.
   * Checks if the mob has the "stranded_defender" tag, and if so, applies the faction goals for its type,
   * never targeting other stranded defenders.
   */
  public static void installStrandedDefenderFactionGoals(Mob mob) {
    // Checks the mob's string tags, not its entity-type tags.
    if (!mob.entityTags().contains(IntegrationTags.STRANDED_DEFENDER)) {
      return;
    }
    // The cast works only because the mixin applies the accessor interface to Mob.
    installFactionGoals(mob, ((MobTargetSelectorAccessor) mob).civilwar$getTargetSelector(), true);
  }

  private static void installFactionGoals(Mob mob, GoalSelector targetSelector, boolean excludeOtherStrandedDefenders) {
    if (mob.getType() == null) return;

    // Membership in the smite-sensitive tag serves as the undead test.
    boolean isUndead = mob.getType().builtInRegistryHolder().is(EntityTypeTags.SENSITIVE_TO_SMITE);
    boolean isIllager = mob.getType().builtInRegistryHolder().is(EntityTypeTags.RAIDERS)
        || mob.getType().builtInRegistryHolder().is(EntityTypeTags.ILLAGER);
    // Silverfish, bees and endermites carry the arthropod tag but are left out, so they get no
    // arthropod goals.
    boolean isArthropod = mob.getType().builtInRegistryHolder().is(EntityTypeTags.ARTHROPOD)
        && mob.getType() != EntityType.SILVERFISH
        && mob.getType() != EntityType.BEE
        && mob.getType() != EntityType.ENDERMITE;

    // The three checks are independent, so a type in more than one group gets every matching set
    // of goals.
    if (isUndead) {
      // Raiders and illagers get separate goals because each goal tests a single tag.
      addFactionTarget(mob, targetSelector, EntityTypeTags.RAIDERS, excludeOtherStrandedDefenders);
      addFactionTarget(mob, targetSelector, EntityTypeTags.ILLAGER, excludeOtherStrandedDefenders);
      addFactionTargetWithArthropodExclusions(mob, targetSelector, excludeOtherStrandedDefenders);
    }

    if (isIllager) {
      addFactionTarget(mob, targetSelector, EntityTypeTags.SENSITIVE_TO_SMITE, excludeOtherStrandedDefenders);
      addFactionTargetWithArthropodExclusions(mob, targetSelector, excludeOtherStrandedDefenders);
    }

    if (isArthropod) {
      addFactionTarget(mob, targetSelector, EntityTypeTags.SENSITIVE_TO_SMITE, excludeOtherStrandedDefenders);
      addFactionTarget(mob, targetSelector, EntityTypeTags.RAIDERS, excludeOtherStrandedDefenders);
      addFactionTarget(mob, targetSelector, EntityTypeTags.ILLAGER, excludeOtherStrandedDefenders);
    }
  }

  private static void addFactionTarget(Mob entity, GoalSelector targetSelector, TagKey<EntityType<?>> targetTag, boolean excludeOtherStrandedDefenders) {
    // The true argument requires line of sight, and the predicate is evaluated for each
    // LivingEntity the goal considers.
    targetSelector.addGoal(
        FACTION_TARGET_PRIORITY,
        new NearestAttackableTargetGoal<>(
            entity,
            LivingEntity.class,
            true,
            (target, _level) -> isValidFactionTarget(target, targetTag, excludeOtherStrandedDefenders)
        )
    );
  }

  /**
   * Targets arthropods with the same three exclusions as the classification, so undead and illager
   * mobs ignore silverfish, bees and endermites.
   */
  private static void addFactionTargetWithArthropodExclusions(Mob entity, GoalSelector targetSelector, boolean excludeOtherStrandedDefenders) {
    targetSelector.addGoal(
        FACTION_TARGET_PRIORITY,
        new NearestAttackableTargetGoal<>(
            entity,
            LivingEntity.class,
            true,
            (target, _level) -> {
              if (target.getType() == null) return false;
              // When the flag is set, stranded defenders are rejected before the type is checked.
              if (excludeOtherStrandedDefenders && isStrandedDefender(target)) return false;
              return target.getType().builtInRegistryHolder().is(EntityTypeTags.ARTHROPOD)
                  && target.getType() != EntityType.SILVERFISH
                  && target.getType() != EntityType.BEE
                  && target.getType() != EntityType.ENDERMITE;
            }
        )
    );
  }

  /**
   * When asked, rejects other stranded defenders first, then accepts any entity whose type carries
   * the given tag.
   */
  private static boolean isValidFactionTarget(LivingEntity target, TagKey<EntityType<?>> targetTag, boolean excludeOtherStrandedDefenders) {
    if (excludeOtherStrandedDefenders && isStrandedDefender(target)) return false;
    return target.getType() != null && target.getType().builtInRegistryHolder().is(targetTag);
  }

  private static boolean isStrandedDefender(LivingEntity entity) {
    return entity.entityTags().contains(IntegrationTags.STRANDED_DEFENDER);
  }
}
