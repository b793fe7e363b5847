package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the mixin library's injection annotation: the target method and where in it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {

    /**
     * The library's method() is a String array.
     */
    String method();

    At at();

}
