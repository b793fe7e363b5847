package net.minecraft;

import net.fabricmc.loader.Launcher;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game's client (Minecraft 1.8.9): its one instance, the fields the mod reads and
 * the tick that the launcher runs.
 */
public class class_1600 {

    private static final class_1600 INSTANCE = new class_1600();

    public final class_370 field_3814 = new class_370();
    public final GameOptions field_3823 = new GameOptions();
    public final ClientPlayer field_10310 = new ClientPlayer();
    public final ClientWorld field_3803 = new ClientWorld();
    public Screen field_3816;

    public static class_1600 method_2965() {
        return INSTANCE;
    }

    public void tick() {
        Launcher.inject(this, "tick", "HEAD", new CallbackInfo());
    }

}
