package net.minecraft;

/**
 * Stand-in for the game's chat text.
 */
public interface class_1982 {

    String method_7471();

}
