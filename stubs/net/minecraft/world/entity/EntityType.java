// Stand-in for Minecraft's EntityType: a few vanilla types in their vanilla tags.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;

public final class EntityType<T> {
  public static final EntityType<?> ZOMBIE = new EntityType<>(EntityTypeTags.SENSITIVE_TO_SMITE);
  public static final EntityType<?> PILLAGER = new EntityType<>(EntityTypeTags.RAIDERS, EntityTypeTags.ILLAGER);
  public static final EntityType<?> SPIDER = new EntityType<>(EntityTypeTags.ARTHROPOD);
  public static final EntityType<?> SILVERFISH = new EntityType<>(EntityTypeTags.ARTHROPOD);
  public static final EntityType<?> BEE = new EntityType<>(EntityTypeTags.ARTHROPOD);
  public static final EntityType<?> ENDERMITE = new EntityType<>(EntityTypeTags.ARTHROPOD);
  public static final EntityType<?> CREEPER = new EntityType<>();

  private final Set<TagKey<EntityType<?>>> tags;

  @SafeVarargs
  private EntityType(TagKey<EntityType<?>>... tags) {
    // Tags are fixed at construction, unlike Minecraft, which binds them from loaded data.
    this.tags = Set.of(tags);
  }

  public EntityType<T> builtInRegistryHolder() {
    return this;
  }

  public boolean is(TagKey<EntityType<?>> tag) {
    return tags.contains(tag);
  }
}
