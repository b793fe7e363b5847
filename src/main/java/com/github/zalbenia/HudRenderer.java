/*
 * Draws a HUD overlay each frame: a header line showing either a fixed credit string or an
 * estimated hourly income, followed by a stacked menu of the module names. Income comes from
 * blocksBroken, which the break-block mixin fills with timestamped item names. onHudRender first
 * evicts entries older than 15 seconds, then prices the rest through blockPrices and scales the
 * sum by fortune. Module rows are highlighted by the shared selection index, and enabled rows are
 * drawn with a scrolling colour gradient.
 */
package com.github.zalbenia;

import java.awt.Color;
import java.util.HashMap;

import net.legacyfabric.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1600;
import net.minecraft.class_370;
import net.minecraft.class_372;

public class HudRenderer implements HudRenderCallback {

    /**
     * Base price per broken block, keyed by the item display name that the break-block mixin
     * records; a name absent here counts as zero.
     */
    public static final HashMap<String, Long> blockPrices = new HashMap<String, Long>() {{
        put("Block of Gold", 12500L);
        put("Block of Iron", 11000L);
        put("Block of Coal", 9500L);
        put("Packed Ice", 8500L);
        put("Block of Redstone", 7000L);
        put("Block of Quartz", 4800L);
        put("Nether Quartz Ore", 3600L);
        put("Glowstone", 4800L);
        put("Soul Sand", 5000L);
        put("Orange Stained Clay", 2250L);
        put("Light Gray Stained Clay", 1500L);
        put("Polished Granite", 1000L);
        put("Granite", 750L);
        put("Sand", 500L);
        put("Diamond Ore", 200L);
        put("Emerald Ore", 100L);
        put("Lapis Ore", 50L);
        put("Gold Ore", 20L);
        put("Iron Ore", 10L);
        put("Coal Ore", 5L);
        put("Gravel", 1L);
    }};

    /**
     * Sums the price of every remembered break, then applies the multiplier once and truncates to
     * a long, so any fraction is dropped. Example: two Sand breaks and one Gravel give 1001, and a
     * multiplier of 240 turns that into 240240.
     */
    public static long getTotalBlockValue(double fortuneMultiplier) {
        long total = 0;
        for (String blockName : MineshaftTycoonUtils.blocksBroken.values()) {
            total += blockPrices.getOrDefault(blockName, 0L);
        }
        return (long) (total * fortuneMultiplier);
    }

    @Override
    public void onHudRender(class_1600 client, float tickDelta) {
        long now = System.currentTimeMillis();
        // Eviction runs before pricing so the sum covers only the last 15 seconds. Keys are
        // millisecond timestamps, so two breaks in the same millisecond share one key and the
        // later one replaces the earlier.
        MineshaftTycoonUtils.blocksBroken.keySet().removeIf(t -> t < now - 15000);

        class_370 textRenderer = client.field_3814;
        // Skips all drawing when this flag on field_3823 is set; the eviction above has already
        // run by then.
        if (client.field_3823.field_950)
            return;

        // Value of the last 15 seconds of mining, scaled up to an hourly rate
        double fortune = (double) MineshaftTycoonUtils.fortune / 100;
        // 15 seconds times 4 times 60 is one hour, hence the factor of 240. Fortune is a
        // percentage, so the default of 100 leaves prices unchanged and 250 multiplies them by
        // 2.5.
        long totalValue = getTotalBlockValue((fortune * 60) * 4);

        String text = "Made by Blockwright";
        if (MineshaftTycoonUtils.enabled.contains("Money Tracker")) {
            text = NumberFormatter.formatNumber(totalValue);
        }

        int x = 5;
        int y = 5;

        drawGradientText(textRenderer, text, x, y, System.currentTimeMillis());

        for (int i = 0; i < MineshaftTycoonUtils.modules.length; i++) {
            int color = 0xAA2B2B2B;
            if (i == MineshaftTycoonUtils.module) 
                color = 0xAAFF0000;
            
            // Each row is 15 pixels tall and starts at y 20, below the header at y 5; the row text
            // sits 3.5 pixels into its row.
            int rectY = i * 15 + 20;
            class_372.method_988(0, rectY, 100, rectY + 15, color);
            String moduleText = MineshaftTycoonUtils.modules[i];
            boolean isEnabled = MineshaftTycoonUtils.enabled.contains(moduleText);
            float textX = 5;
            float textY = i * 15 + 23.5f;

            if (isEnabled) {
                drawGradientText(textRenderer, moduleText, (int) textX, (int) textY, System.currentTimeMillis());
            } else {
                textRenderer.method_956(moduleText, textX, textY, 0xFFFFFFFF);
            }
        }
    }

    private void drawGradientText(class_370 textRenderer, String text, int x, int y, long time) {
        float baseHue = (time % 5000L) / 5000f;
        int currentX = x;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Takes the character's position along the string as 0 to 1, shifts it back by a hue
            // that cycles every 5000 ms, and wraps the result into 0..1, so the colours scroll
            // across the text over time.
            float t = (((float) i / (text.length() - 1)) - baseHue + 1f) % 1f;
            int rgb = getLesbianGradientColor(t);
            String charStr = Character.toString(c);
            textRenderer.method_956(charStr, currentX, y, rgb);
            // Advances by the measured width of each character, so letters drawn one at a time
            // still sit side by side.
            currentX += textRenderer.method_954(charStr);
        }
    }

    /**
     * Blends linearly between five fixed colours, which gives four equal segments over t from 0 to
     * 1. Example: t 0.6 gives segment 2.4, index 2 and localT 0.4, so the result is 60% white and
     * 40% of the fourth colour.
     */
    private int getLesbianGradientColor(float t) {
        Color[] colors = {
            new Color(0xD52D00),
            new Color(0xFF9A56),
            new Color(0xFFFFFF),
            new Color(0xD362A4),
            new Color(0xA30262)
        };
        int segmentCount = colors.length - 1;
        float segment = t * segmentCount;
        int index = (int)Math.floor(segment);
        float localT = segment - index;
        // When t is exactly 1, this clamps index into the last segment so that index + 1 stays
        // inside the array.
        if (index >= segmentCount)
            index = segmentCount - 1;
        Color c1 = colors[index];
        Color c2 = colors[index + 1];
        int r = (int) (c1.getRed() * (1 - localT) + c2.getRed() * localT);
        int g = (int) (c1.getGreen() * (1 - localT) + c2.getGreen() * localT);
        int b = (int) (c1.getBlue() * (1 - localT) + c2.getBlue() * localT);
        return new Color(r, g, b).getRGB();
    }

}
