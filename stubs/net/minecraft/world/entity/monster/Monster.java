// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/**
 * Concrete here; Minecraft's is abstract.
 */
public class Monster extends Mob {
  public Monster(EntityType<?> type) {
    super(type);
  }
}
