package net.legacyfabric.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1600;

/**
 * Stand-in for the Legacy Fabric API's HUD render event: the callbacks run each time the in-game
 * HUD renders.
 */
public interface HudRenderCallback {

    Event EVENT = new Event();

    void onHudRender(class_1600 client, float tickDelta);

    class Event {

        public final List<HudRenderCallback> listeners = new ArrayList<>();

        public void register(HudRenderCallback callback) {
            listeners.add(callback);
        }

    }

}
