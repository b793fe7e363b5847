package net.minecraft;

import net.fabricmc.loader.Launcher;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stand-in for the game's title packet: the text it carries, read through getText.
 */
public class class_2585 {

    private final class_1982 text;

    public class_2585(class_1982 text) {
        this.text = text;
    }

    public class_1982 getText() {
        Launcher.inject(this, "getText", "TAIL", new CallbackInfoReturnable<>(text));
        return text;
    }

}
