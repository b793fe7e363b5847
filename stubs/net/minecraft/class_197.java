package net.minecraft;

/**
 * Stand-in for the game's block: the item that represents it and its metadata.
 */
public class class_197 {

    private final class_1069 item;
    private final int meta;

    public class_197(class_1069 item, int meta) {
        this.item = item;
        this.meta = meta;
    }

    public class_1069 method_8667(ClientWorld world, class_2552 pos) {
        return item;
    }

    public int method_8655(class_2232 state) {
        return meta;
    }

}
