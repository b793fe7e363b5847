package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's text renderer: records each string drawn; every glyph is 6 pixels wide.
 */
public class class_370 {

    /** Each draw as { text, x, y, colour }, until the launcher takes them. */
    public final List<Object[]> drawn = new ArrayList<>();

    public void method_956(String text, float x, float y, int color) {
        drawn.add(new Object[] { text, x, y, color });
    }

    /**
     * Formatting codes get width here, unlike the game's renderer, which skips them.
     */
    public int method_954(String text) {
        return 6 * text.length();
    }

}
