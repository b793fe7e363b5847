package org.spongepowered.asm.mixin.injection.callback;

/**
 * Stand-in for the mixin library's callback handle of a method that returns a value.
 */
public class CallbackInfoReturnable<R> extends CallbackInfo {

    private final R returnValue;

    public CallbackInfoReturnable(R returnValue) {
        this.returnValue = returnValue;
    }

    public R getReturnValue() {
        return returnValue;
    }

}
