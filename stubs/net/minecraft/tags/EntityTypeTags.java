// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
  /**
   * Keys here compare by identity, not name.
   */
  public static final TagKey<EntityType<?>> SENSITIVE_TO_SMITE = new TagKey<>();
  public static final TagKey<EntityType<?>> RAIDERS = new TagKey<>();
  public static final TagKey<EntityType<?>> ILLAGER = new TagKey<>();
  public static final TagKey<EntityType<?>> ARTHROPOD = new TagKey<>();
}
