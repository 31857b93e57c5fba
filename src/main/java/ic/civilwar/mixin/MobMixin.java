/*
 * Runs at the tail of Mob construction. It passes the finished mob and its target selector, read
 * through the accessor interface, to the faction goal installer.
 */
package ic.civilwar.mixin;

import ic.civilwar.FactionGoalInstaller;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class MobMixin {
  @Inject(method = "<init>", at = @At("TAIL"))
  private void civilwar$installFactionGoals(CallbackInfo ci) {
    // Casting through Object lets the mixin class be treated as Mob.
    FactionGoalInstaller.installDefaultFactionGoals((Mob) (Object) this, ((MobTargetSelectorAccessor) this).civilwar$getTargetSelector());
  }
}
