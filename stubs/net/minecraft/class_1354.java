package net.minecraft;

/**
 * Stand-in for the game's block face direction.
 */
public enum class_1354 {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
