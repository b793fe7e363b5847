package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.legacyfabric.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.Screen;
import net.minecraft.class_1069;
import net.minecraft.class_1354;
import net.minecraft.class_1600;
import net.minecraft.class_1989;
import net.minecraft.class_197;
import net.minecraft.class_2232;
import net.minecraft.class_2552;
import net.minecraft.class_2585;
import net.minecraft.class_357;
import net.minecraft.class_371;
import net.minecraft.class_372;
import net.minecraft.class_477;

import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game and its mod loader, which start the mod: calls the main entrypoint that
 * fabric.mod.json names, hooks the injections of the mixin config it names into the stand-in game,
 * then runs one command a line from standard input and prints what the game would show.
 */
public class Launcher {

    /** Handlers as { mixin instance, method }, keyed by "target class.method@HEAD|TAIL". */
    public static final Map<String, List<Object[]>> INJECTIONS = new HashMap<>();

    private static final Map<String, Integer> KEYS = new HashMap<>();

    static {
        KEYS.put("up", Keyboard.KEY_UP);
        KEYS.put("down", Keyboard.KEY_DOWN);
        KEYS.put("right", Keyboard.KEY_RIGHT);
    }

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            run(line);
        }
    }

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).newInstance()).onInitialize();
        }
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(configName.getAsString());
            for (JsonElement mixinName : config.getAsJsonArray("client")) {
                Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + mixinName.getAsString());
                // One separate instance serves every target, unlike Mixin, which merges handlers
                // into the target so that this is the game object.
                Object handler = mixin.newInstance();
                for (Method method : mixin.getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    if (inject == null)
                        continue;
                    method.setAccessible(true);
                    for (Class<?> target : mixin.getAnnotation(Mixin.class).value()) {
                        // The descriptor is cut off, so overloads share handlers, unlike Mixin,
                        // which honours a given descriptor.
                        String key = target.getName() + "." + inject.method().split("\\(")[0] + "@" + inject.at().value();
                        INJECTIONS.computeIfAbsent(key, k -> new ArrayList<>()).add(new Object[] { handler, method });
                    }
                }
            }
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Called by the stand-in game's target methods: runs the handlers injected at that point with
     * the method's arguments and the callback handle.
     */
    public static void inject(Object target, String method, String at, CallbackInfo ci, Object... args) {
        Object[] arguments = Arrays.copyOf(args, args.length + 1);
        arguments[args.length] = ci;
        for (Object[] handler : INJECTIONS.getOrDefault(target.getClass().getName() + "." + method + "@" + at, new ArrayList<>())) {
            try {
                ((Method) handler[1]).invoke(handler[0], arguments);
            } catch (ReflectiveOperationException e) {
                // Handler exceptions come out wrapped, where a real injected call would throw them
                // unchanged.
                throw new IllegalStateException(e);
            }
        }
    }

    public static void run(String line) {
        String[] words = line.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        class_1600 client = class_1600.method_2965();
        switch (words[0]) {
            case "frame":
                frame(client);
                break;
            case "screen":
                client.field_3816 = client.field_3816 == null ? new Screen() : null;
                break;
            case "f1":
                client.field_3823.field_950 = !client.field_3823.field_950;
                break;
            case "mine":
                class_2552 pos = new class_2552(0, 64, 0);
                client.field_3803.blocks.put(pos, new class_2232(new class_197(new class_1069(arg), 0)));
                new class_477().breakBlock(pos, class_1354.UP);
                break;
            case "actionbar":
                new class_371().setOverlayMessage(new class_1989(arg), false);
                break;
            case "chat":
                new class_357().addMessage(new class_1989(arg), 0, 0, false);
                break;
            case "title":
                new class_2585(new class_1989(arg)).getText();
                break;
            case "key":
                // Down for one client tick, up for the next; an unknown key falls through.
                if (KEYS.containsKey(arg)) {
                    Keyboard.setKeyDown(KEYS.get(arg), true);
                    client.tick();
                    Keyboard.setKeyDown(KEYS.get(arg), false);
                    client.tick();
                    break;
                }
            default:
                System.out.println("unknown command: " + line);
        }
    }

    /**
     * Renders the HUD once, then prints each filled rectangle and each row of text: the glyphs
     * drawn at one y, in x order.
     */
    private static void frame(class_1600 client) {
        for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners) {
            callback.onHudRender(client, 0);
        }
        for (int[] fill : class_372.fills) {
            System.out.printf("rect %d,%d %d,%d %08X%n", fill[0], fill[1], fill[2], fill[3], fill[4]);
        }
        class_372.fills.clear();
        TreeMap<Float, TreeMap<Float, Object[]>> rows = new TreeMap<>();
        for (Object[] draw : client.field_3814.drawn) {
            rows.computeIfAbsent((Float) draw[2], y -> new TreeMap<>()).put((Float) draw[1], draw);
        }
        client.field_3814.drawn.clear();
        for (Map.Entry<Float, TreeMap<Float, Object[]>> row : rows.entrySet()) {
            StringBuilder text = new StringBuilder();
            boolean white = true;
            for (Object[] draw : row.getValue().values()) {
                text.append(draw[0]);
                white &= (Integer) draw[3] == 0xFFFFFFFF;
            }
            System.out.println("text y=" + row.getKey() + (white ? " white: " : " multi-coloured: ") + text);
        }
    }

}
