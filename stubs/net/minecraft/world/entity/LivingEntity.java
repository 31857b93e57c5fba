// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

public class LivingEntity {
  private final EntityType<?> type;
  private final Set<String> tags = new HashSet<>();

  /**
   * Unlike Minecraft, takes no level argument.
   */
  public LivingEntity(EntityType<?> type) {
    this.type = type;
  }

  public EntityType<?> getType() {
    return type;
  }

  public Set<String> entityTags() {
    return tags;
  }
}
