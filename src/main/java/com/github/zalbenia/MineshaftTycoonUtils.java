/*
 * Mod entry point and the static state shared by the HUD renderer and the mixins: timestamped
 * block breaks, the fortune percentage, the menu selection index and the names of enabled modules.
 * Initialization only registers the HUD renderer.
 */
package com.github.zalbenia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.legacyfabric.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1600;
import net.minecraft.class_1989;

public class MineshaftTycoonUtils implements ModInitializer {

    @Override
    public void onInitialize() {
        HudRenderCallback.EVENT.register(new HudRenderer());
    }

    /**
     * Sends msg to the client through field_10310 with a fixed colour-coded prefix.
     */
    public static void log(String msg) {
        class_1600 client = class_1600.method_2965();
        client.field_10310.method_8428(new class_1989("§6§lMineshaft§d§lUtils §8» " + msg));
    }

    public static HashMap<Long, String> blocksBroken = new HashMap<>();
    public static long fortune = 100;
    public static int module = 0;
    public static String[] modules = { "Money Tracker", "Opt-In Notify", "Bedrock ESP", "T4 Asc Notify" };
    /**
     * Enabled state is checked by name with contains, so every entry must match a modules string
     * exactly.
     */
    public static List<String> enabled = new ArrayList<>();

}
