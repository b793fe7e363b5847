package net.minecraft;

/**
 * Stand-in for the game's item stack.
 */
public class class_1071 {

    private final class_1069 item;

    public class_1071(class_1069 item, int count, int meta) {
        this.item = item;
    }

    public class_1069 method_3421() {
        return item;
    }

}
