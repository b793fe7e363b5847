/*
 * Keeps only coordinate equality and hashing, far less than the game's block position.
 */
package net.minecraft;

/**
 * Stand-in for the game's block position.
 */
public class class_2552 {

    private final int x;
    private final int y;
    private final int z;

    public class_2552(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2552 && ((class_2552) o).x == x && ((class_2552) o).y == y && ((class_2552) o).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

}
