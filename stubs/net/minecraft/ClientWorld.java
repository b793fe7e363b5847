package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's client world: the block states it holds, by position.
 */
public class ClientWorld {

    public final Map<class_2552, class_2232> blocks = new HashMap<>();

    public class_2232 method_8580(class_2552 pos) {
        return blocks.get(pos);
    }

}
