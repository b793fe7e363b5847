package org.spongepowered.asm.mixin.injection.callback;

/**
 * Stand-in for the mixin library's callback handle, passed last to each handler.
 */
public class CallbackInfo {
}
