package net.minecraft;

import net.fabricmc.loader.Launcher;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game's in-game HUD: receives the action-bar line.
 */
public class class_371 {

    public void setOverlayMessage(class_1982 text, boolean tinted) {
        Launcher.inject(this, "setOverlayMessage", "TAIL", new CallbackInfo(), text, tinted);
    }

}
