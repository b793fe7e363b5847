package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the mixin library's class annotation: the game classes a mixin applies to.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mixin {

    Class<?>[] value();

}
