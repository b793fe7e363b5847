package net.minecraft;

import net.fabricmc.loader.Launcher;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game's chat HUD: prints each line it receives.
 */
public class class_357 {

    public void addMessage(class_1982 message, int messageId, int timestamp, boolean ignoreLimit) {
        System.out.println("chat: " + message.method_7471());
        Launcher.inject(this, "addMessage", "TAIL", new CallbackInfo(), message, messageId, timestamp, ignoreLimit);
    }

}
