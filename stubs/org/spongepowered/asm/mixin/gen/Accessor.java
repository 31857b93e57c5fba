// Stand-in for Mixin's @Accessor annotation.
package org.spongepowered.asm.mixin.gen;

public @interface Accessor {
  String value();
}
