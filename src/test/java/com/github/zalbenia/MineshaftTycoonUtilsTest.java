package com.github.zalbenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import net.fabricmc.loader.Launcher;
import net.legacyfabric.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1600;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * Runs each job as the launcher joins it, then the rules the jobs rest on.
 */
public class MineshaftTycoonUtilsTest {

    /**
     * The printed sound line goes on with volume and pitch, so tests match only on this prefix.
     */
    private static final String SOUND = "sound: mob.enderdragon.end";
    /**
     * Read after load, so each test restores the fortune the mod started with; the fortune test
     * changes it to 150.
     */
    private static long startFortune;

    @BeforeClass
    public static void load() throws Exception {
        // Runs once per class: load appends to the static INJECTIONS lists, so loading per test
        // would run each handler once more per load.
        Launcher.load();
        startFortune = MineshaftTycoonUtils.fortune;
    }

    @Before
    public void reset() {
        // Everything here is static or lives on the one client, so skipping any line lets a test
        // see the last test's breaks, menu position, toggles, open screen or hidden HUD.
        MineshaftTycoonUtils.blocksBroken.clear();
        MineshaftTycoonUtils.fortune = startFortune;
        MineshaftTycoonUtils.module = 0;
        MineshaftTycoonUtils.enabled.clear();
        class_1600.method_2965().field_3816 = null;
        class_1600.method_2965().field_3823.field_950 = false;
    }

    /**
     * Swaps System.out for a buffer while the commands run; finally puts it back even if a command
     * throws.
     */
    private static String run(String... commands) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String command : commands) {
                Launcher.run(command);
                // Breaks are keyed by the millisecond.
                Thread.sleep(2);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void loadCallsEntrypointAndHooksEveryMixin() throws Exception {
        assertTrue(HudRenderCallback.EVENT.listeners.get(0) instanceof HudRenderer);
        // Keys are target class, method name without descriptor, and point, as load builds them.
        // An added or dropped injection fails this exact match.
        assertEquals(new HashSet<>(Arrays.asList("net.minecraft.class_357.addMessage@TAIL", "net.minecraft.class_371.setOverlayMessage@TAIL",
                "net.minecraft.class_477.breakBlock@HEAD", "net.minecraft.class_1600.tick@HEAD", "net.minecraft.class_2585.getText@TAIL")),
                Launcher.INJECTIONS.keySet());
        assertTrue(run("frame").contains("text y=5.0 multi-coloured: Made by Blockwright"));
    }

    @Test
    public void moneyTrackerShowsHourlyRateOfLastFifteenSeconds() throws Exception {
        // Right at module 0 enables Money Tracker. The expected 3.00M an hour is one block's worth
        // over fifteen seconds times 240.
        assertTrue(run("key right", "mine Block of Gold", "frame").contains("$3.00M / Hour"));
        // Only the breaks are cleared; the tracker stays enabled because only reset clears
        // enabled.
        MineshaftTycoonUtils.blocksBroken.clear();
        String frame = run("actionbar a | b | c | §a150%", "mine Block of Gold", "mine Block of Gold", "frame");
        // 9.00M is 3.00M × 2 blocks × 1.5, after the action bar set fortune to 150.
        assertTrue(frame.contains("text y=5.0 multi-coloured: $9.00M / Hour"));
    }

    @Test
    public void moneyTrackerPrunesOldRecordsAndPricesUnknownNamesAtZero() throws Exception {
        MineshaftTycoonUtils.enabled.add("Money Tracker");
        // Seeded 16 s in the past, just outside the fifteen-second window, so only the Stone break
        // counts, and it is priced at zero.
        MineshaftTycoonUtils.blocksBroken.put(System.currentTimeMillis() - 16000, "Block of Gold");
        assertTrue(run("mine Stone", "frame").contains("text y=5.0 multi-coloured: $0.0 / Hour"));
    }

    @Test
    public void hiddenHudDrawsNothing() throws Exception {
        // With the HUD hidden, not even the menu rectangles are printed.
        assertEquals("", run("f1", "frame"));
    }

    @Test
    public void fortuneIsTheFourthActionBarFieldAndOtherLinesLeaveIt() throws Exception {
        // Fields split on " | "; the colour code and the words after the number are dropped,
        // leaving 150.
        run("actionbar Level 5 | Pick | XP | §6150% Fortune");
        assertEquals(150, MineshaftTycoonUtils.fortune);
        // Too few fields, or a fourth with no digits, leaves fortune as it was.
        run("actionbar a | b | c", "actionbar a | b | c | §a");
        assertEquals(150, MineshaftTycoonUtils.fortune);
    }

    @Test
    public void menuMovesAndTogglesByArrowKeys() throws Exception {
        String frame = run("frame");
        // Four 15-pixel rows from y=20; the selected row is red and the rest grey.
        assertTrue(frame.contains("rect 0,20 100,35 AAFF0000\nrect 0,35 100,50 AA2B2B2B\nrect 0,50 100,65 AA2B2B2B\nrect 0,65 100,80 AA2B2B2B"));
        assertTrue(frame.contains("text y=38.5 white: Opt-In Notify"));
        // Down selects the second entry and right enables it, which moves its text from 38.5 to
        // 38.0 and colours it.
        frame = run("key down", "key right", "frame");
        assertTrue(frame.contains("rect 0,20 100,35 AA2B2B2B\nrect 0,35 100,50 AAFF0000"));
        assertTrue(frame.contains("text y=38.0 multi-coloured: Opt-In Notify"));
    }

    @Test
    public void menuWrapsBothWaysAndTogglesOncePerPress() throws Exception {
        // Up from 0 wraps to 3, the last of four entries; down from 3 wraps to 0.
        run("key up");
        assertEquals(3, MineshaftTycoonUtils.module);
        run("key down");
        assertEquals(0, MineshaftTycoonUtils.module);
        // Held across two ticks, right toggles only once; a toggle per tick would leave the list
        // empty.
        Keyboard.setKeyDown(Keyboard.KEY_RIGHT, true);
        class_1600.method_2965().tick();
        class_1600.method_2965().tick();
        Keyboard.setKeyDown(Keyboard.KEY_RIGHT, false);
        class_1600.method_2965().tick();
        assertEquals(Arrays.asList("Money Tracker"), MineshaftTycoonUtils.enabled);
    }

    @Test
    public void menuIgnoresKeysWhileAScreenIsOpen() throws Exception {
        // The screen stays open until reset clears it, so both keys are ignored.
        run("screen", "key down", "key right");
        assertEquals(0, MineshaftTycoonUtils.module);
        assertTrue(MineshaftTycoonUtils.enabled.isEmpty());
    }

    @Test
    public void optInLineAlertsOnlyWhenEnabled() throws Exception {
        String line = "chat * Use /OPTIN to participate! Type /optin";
        assertFalse(run(line).contains(SOUND));
        run("key down", "key right");
        String out = run(line);
        assertTrue(out.contains("§6§lMineshaft§d§lUtils §8» Opt-In Notification Noise Sent"));
        assertTrue(out.contains(SOUND));
        // The line must begin with the prompt; any prefix gives no sound.
        assertFalse(run("chat hello * Use /OPTIN to participate!").contains(SOUND));
    }

    @Test
    public void ascensionTitleAlertsFromLevel324() throws Exception {
        assertFalse(run("title [324] Ascension").contains(SOUND));
        // Up wraps to the fourth entry and right enables it.
        run("key up", "key right");
        String out = run("title [324] Ascension");
        assertTrue(out.contains("Ascension Notification Noise Sent"));
        assertTrue(out.contains(SOUND));
        // Level 323 and a title with no bracketed level print nothing at all.
        assertEquals("", run("title [323] x", "title Hello"));
    }

    @Test
    public void formatterPicksTheLargestSuffixReached() {
        // Below 1000 there is no suffix and one decimal; each power of 1000 moves to the next
        // suffix with two decimals.
        assertEquals("$999.0 / Hour", NumberFormatter.formatNumber(999));
        assertEquals("$1.00K / Hour", NumberFormatter.formatNumber(1000));
        assertEquals("$1.00M / Hour", NumberFormatter.formatNumber(1e6));
        assertEquals("$1.00B / Hour", NumberFormatter.formatNumber(1e9));
        assertEquals("$1.00T / Hour", NumberFormatter.formatNumber(1e12));
        assertEquals("$1.00Q / Hour", NumberFormatter.formatNumber(1e15));
    }

}
