package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for LWJGL 2's keyboard, a device not to be had here: it holds which keys are down.
 */
public class Keyboard {

    public static final int KEY_UP = 200;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_DOWN = 208;

    private static final Set<Integer> DOWN = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }

    /**
     * LWJGL has no such setter; there, key state comes from the device.
     */
    public static void setKeyDown(int key, boolean down) {
        if (down) {
            DOWN.add(key);
        } else {
            DOWN.remove(key);
        }
    }

}
