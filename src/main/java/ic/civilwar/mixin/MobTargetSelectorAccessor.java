/*
 * Mixin accessor that gives read access to Mob's targetSelector field when a Mob is cast to this
 * interface.
 */
package ic.civilwar.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobTargetSelectorAccessor {
  @Accessor("targetSelector")
  GoalSelector civilwar$getTargetSelector();
}
