package net.minecraft;

import net.fabricmc.loader.Launcher;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stand-in for the game's client interaction manager: breaking a block removes it from the world.
 */
public class class_477 {

    public boolean breakBlock(class_2552 pos, class_1354 direction) {
        Launcher.inject(this, "breakBlock", "HEAD", new CallbackInfoReturnable<Boolean>(null), pos, direction);
        return class_1600.method_2965().field_3803.blocks.remove(pos) != null;
    }

}
