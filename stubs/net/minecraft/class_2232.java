package net.minecraft;

/**
 * Stand-in for the game's block state: the block it is a state of.
 */
public class class_2232 {

    private final class_197 block;

    public class_2232(class_197 block) {
        this.block = block;
    }

    public class_197 method_9028() {
        return block;
    }

}
