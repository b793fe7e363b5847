package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the mixin library's injection point: HEAD or TAIL.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface At {

    String value();

}
