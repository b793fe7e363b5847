package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's drawing helper: records each filled rectangle.
 */
public class class_372 {

    /** Each fill as { x1, y1, x2, y2, colour }, until the launcher takes them. */
    public static final List<int[]> fills = new ArrayList<>();

    public static void method_988(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[] { x1, y1, x2, y2, color });
    }

}
