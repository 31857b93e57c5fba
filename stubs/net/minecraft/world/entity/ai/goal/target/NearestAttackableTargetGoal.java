// Stand-in for Minecraft's NearestAttackableTargetGoal, keeping its selector.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
  public final TargetingConditions.Selector selector;

  /**
   * Keeps only the selector; Minecraft also uses the other arguments.
   */
  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, TargetingConditions.Selector selector) {
    this.selector = selector;
  }
}
