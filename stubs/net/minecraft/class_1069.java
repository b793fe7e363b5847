package net.minecraft;

/**
 * Stand-in for the game's item: the display name it gives its stacks.
 */
public class class_1069 {

    private final String name;

    public class_1069(String name) {
        this.name = name;
    }

    public String method_3383(class_1071 stack) {
        return name;
    }

}
