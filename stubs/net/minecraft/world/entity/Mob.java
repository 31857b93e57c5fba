// Stand-in for Minecraft's Mob, with the accessor Mixin generates for MobTargetSelectorAccessor.
package net.minecraft.world.entity;

import ic.civilwar.mixin.MobTargetSelectorAccessor;

import net.minecraft.world.entity.ai.goal.GoalSelector;

public class Mob extends LivingEntity implements MobTargetSelectorAccessor {
  /**
   * Minecraft's Mob constructor also calls registerGoals; this one adds no goals.
   */
  protected final GoalSelector targetSelector = new GoalSelector();

  public Mob(EntityType<?> type) {
    super(type);
  }

  @Override
  public GoalSelector civilwar$getTargetSelector() {
    return targetSelector;
  }
}
