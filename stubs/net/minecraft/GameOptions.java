package net.minecraft;

/**
 * Stand-in for the game's options: only the hide-HUD flag (F1).
 */
public class GameOptions {

    public boolean field_950;

}
