/*
 * Drives the watch face through WatchHost and checks the frames it draws pixel by pixel: first one
 * test per job of the engine, then tests of the rules those jobs rest on. Each test builds a fresh
 * host and feeds the engine the callbacks, broadcasts and taps a watch would. It then reads
 * host.frame where the engine redraws by itself, or forces a frame with draw(). Idling the main
 * ShadowLooper delivers posted work, broadcasts and timer ticks, so frame counts depend on when it
 * runs. The static battery text and the default time zone outlive a test, so setUp and tearDown
 * put them back.
 */
package com.priteren.regal.interactive.wearnew.watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.wearable.watchface.WatchFaceService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Runs the watch face as the watch does (see WatchHost) and reads what it draws. The app's package
 * is instrumented so that its clock is Robolectric's: every frame is drawn at 03:00:30.250 UTC
 * unless the test moves the clock.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.priteren.regal.interactive.wearnew.watchface")
public class AnalogWatchFaceServiceTest {
    /** 2026-01-05 03:00:30.250 UTC: hour hand at 90 degrees, minute at 3, second at 180. */
    static final long NOW = 1767582030250L;

    /** The placeholder art's colours, theme 1 to 8, then the ambient grey. */
    static final int[] THEMES = {
            Color.rgb(230, 190, 50), Color.rgb(70, 140, 255), Color.rgb(235, 60, 60),
            Color.rgb(180, 235, 40), Color.rgb(255, 120, 0), Color.rgb(30, 170, 70),
            Color.rgb(30, 190, 200), Color.rgb(255, 110, 190)};
    /**
     * Grey of the ambient art; the square art also shows it in the corners.
     */
    static final int DIM = Color.rgb(128, 128, 128);
    /**
     * Colour of the disk under the battery wedge; it is also where the second hand would be in
     * ambient frames.
     */
    static final int DISK = Color.rgb(45, 46, 47);
    /**
     * Colour of the battery wedge: at level 50 it covers (229, 200) right of centre, and at level
     * 5 it no longer does.
     */
    static final int WEDGE = Color.rgb(250, 250, 250);

    /**
     * Saved before any test can change the default zone, so that tearDown can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // mWatchLevel is static and so outlives each engine; a test that sets it would otherwise
        // leak its level into the next test.
        AnalogWatchFaceService.mWatchLevel = "50";
        SystemClock.setCurrentTimeMillis(NOW);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    // ---- one test a job ----------------------------------------------------------------------

    @Test
    public void startDrawsTheFirstFrameWhenVisible() {
        // The constructor makes the engine visible, but the first frame is drawn only once the
        // main looper has run.
        WatchHost host = new WatchHost(true, 320);
        ShadowLooper.idleMainLooper();

        assertEquals(1, host.frames);
        assertColor(THEMES[0], host.frame, 20, 160);
    }

    @Test
    public void interactiveFrameDrawsDiskWedgeArtTextAndThreeHands() {
        // draw() calls invalidate, which renders at once into the host's bitmap.
        Bitmap frame = new WatchHost(true, 320).draw();

        assertColor(Color.BLACK, frame, 5, 5);
        assertColor(DISK, frame, 120, 200);
        assertColor(WEDGE, frame, 229, 200);
        assertColor(THEMES[0], frame, 20, 160);
        // White text shows red above 240, which the disk (red 45) never reaches.
        assertTrue("battery text",
                colours(frame, 100, 148, 150, 168).stream().anyMatch(c -> Color.red(c) > 240));
        // Anti-aliased text blends into more than two colours.
        assertTrue("date text", colours(frame, 284, 148, 312, 170).size() > 2);
        // With the centre at 160 and the hour hand at 90 degrees, this hand lies along y = 160 to
        // the right. The minute hand at 3 degrees reaches (166, 50) because 110 * sin 3 degrees is
        // about 6. The second hand at 180 degrees reaches (160, 255).
        assertColor(THEMES[0], frame, 230, 160);
        assertColor(THEMES[0], frame, 166, 50);
        assertColor(THEMES[0], frame, 160, 255);
    }

    @Test
    public void ambientFrameDrawsDimArtAndNoSecondHand() {
        for (boolean round : new boolean[] {true, false}) {
            WatchHost host = new WatchHost(round, 320);
            // Entering ambient mode redraws by itself, so host.frame is read without draw().
            host.engine.onAmbientModeChanged(true);

            assertColor(DIM, host.frame, 20, 160);
            assertColor(round ? Color.BLACK : DIM, host.frame, 5, 5);
            assertColor(DIM, host.frame, 230, 160);
            assertColor(DIM, host.frame, 166, 50);
            assertColor(DISK, host.frame, 160, 255);
        }
    }

    @Test
    public void tapMovesToTheNextThemeAndSavesIt() {
        WatchHost host = new WatchHost(true, 320);
        host.engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 10, 10, 0);

        assertColor(THEMES[1], host.frame, 20, 160);
        // The saved theme number runs from 1, so THEMES[n - 1] is drawn for saved value n.
        assertEquals(2, settings(host).getInt("colorswitcher", 0));
    }

    @Test
    public void batteryBroadcastSetsTheLevelText() {
        WatchHost host = new WatchHost(true, 320);
        battery(host, 57);

        assertEquals("57", AnalogWatchFaceService.mWatchLevel);
    }

    @Test
    public void timeZoneChangeMovesTheHandsBeforeTheNextFrame() {
        WatchHost host = new WatchHost(true, 320);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+04:00"));
        // The receiver is fed only after the looper idles, and it redraws by itself.
        host.service.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        ShadowLooper.idleMainLooper();

        // 07:00 puts the hour hand at 210 degrees instead of 90.
        assertColor(THEMES[0], host.frame, 130, 212);
        // The wedge shows where the hour hand lay at 90 degrees, so the hand has left that place.
        assertColor(WEDGE, host.frame, 230, 165);
    }

    @Test
    public void timerRedrawsOnEachSecondBoundaryWhileVisibleAndInteractive() {
        WatchHost host = new WatchHost(true, 320);
        ShadowLooper.idleMainLooper();
        assertEquals(1, host.frames);

        // NOW ends in .250, so the next second boundary is 750 ms away: 749 ms adds no frame, 1 ms
        // more adds one, and three more seconds add three, for 5.
        ShadowLooper.idleMainLooper(749, TimeUnit.MILLISECONDS);
        assertEquals(1, host.frames);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(2, host.frames);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(5, host.frames);
    }

    @Test
    public void surfaceChangeRescalesTheBackground() {
        WatchHost host = new WatchHost(true, 320);
        host.resize(400);

        // (390, 200) is outside the old 320 px bitmap, so the theme colour there shows that the
        // art was scaled to 400.
        assertColor(THEMES[0], host.draw(), 390, 200);
    }

    @Test
    public void muteRedrawsOnlyWhenItChanges() {
        WatchHost host = new WatchHost(true, 320);
        // No frame has been drawn yet, since the looper has not idled. The first NONE changes the
        // mute state and draws frame 1, the repeat draws nothing, and ALL draws frame 2.
        host.engine.onInterruptionFilterChanged(NotificationManager.INTERRUPTION_FILTER_NONE);
        host.engine.onInterruptionFilterChanged(NotificationManager.INTERRUPTION_FILTER_NONE);
        assertEquals(1, host.frames);
        host.engine.onInterruptionFilterChanged(NotificationManager.INTERRUPTION_FILTER_ALL);
        assertEquals(2, host.frames);
    }

    // ---- the rules the jobs rest on ----------------------------------------------------------

    @Test
    public void eightTapsWalkEveryThemeInRoundAndSquareArtAndComeBack() {
        for (boolean round : new boolean[] {true, false}) {
            WatchHost host = new WatchHost(round, 320);
            for (int tap = 1; tap <= 8; tap++) {
                host.engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 0, 0, 0);
                // tap % 8 wraps the eighth tap back to THEMES[0], and the saved value back to 1.
                int theme = THEMES[tap % 8];
                assertColor(theme, host.frame, 20, 160);
                assertColor(round ? Color.BLACK : theme, host.frame, 5, 5);
                assertColor(theme, host.frame, 230, 160);
                assertColor(theme, host.frame, 166, 50);
                assertColor(theme, host.frame, 160, 255);
            }
            assertEquals(1, settings(host).getInt("colorswitcher", 0));
        }
    }

    @Test
    public void savedThemeIsReadBackByEveryInteractiveFrameAndANewEngine() {
        WatchHost host = new WatchHost(true, 320);
        host.engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 0, 0, 0);
        host.engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 0, 0, 0);

        // Two taps saved 3, and a new engine starts from the saved value.
        assertColor(THEMES[2], new WatchHost(true, 320).draw(), 20, 160);
        // Writing the setting directly and drawing shows that each interactive frame reads it
        // again.
        settings(host).edit().putInt("colorswitcher", 5).commit();
        assertColor(THEMES[4], host.draw(), 20, 160);
    }

    @Test
    public void batteryTextHasTwoDigitsAtLeastAndTheWedgeFollowsTheLevel() {
        WatchHost host = new WatchHost(true, 320);
        battery(host, 5);
        // Levels below 10 are padded to two digits, while 100 keeps three.
        assertEquals("05", AnalogWatchFaceService.mWatchLevel);
        // At 5 percent the wedge is too small to cover (229, 200), and at 100 it reaches (200, 91)
        // above the centre.
        assertColor(DISK, host.draw(), 229, 200);

        battery(host, 100);
        assertEquals("100", AnalogWatchFaceService.mWatchLevel);
        assertColor(WEDGE, host.draw(), 200, 91);
    }

    @Test
    public void lowBitAmbientTurnsTextAntiAliasingOffUntilInteractive() {
        WatchHost host = new WatchHost(true, 320);
        host.engine.onAmbientModeChanged(true);
        // Ambient mode without low-bit ambient keeps anti-aliasing, so more than two colours
        // appear.
        assertTrue(colours(host.frame, 284, 148, 312, 170).size() > 2);
        host.engine.onAmbientModeChanged(false);

        Bundle properties = new Bundle();
        properties.putBoolean(WatchFaceService.PROPERTY_LOW_BIT_AMBIENT, true);
        host.engine.onPropertiesChanged(properties);
        host.engine.onAmbientModeChanged(true);
        // With anti-aliasing off, the date area holds only the text colour and the background.
        assertEquals(2, colours(host.frame, 284, 148, 312, 170).size());

        host.engine.onAmbientModeChanged(false);
        assertTrue(colours(host.frame, 284, 148, 312, 170).size() > 2);
    }

    @Test
    public void timerAndReceiversStopWhenAmbientOrHidden() {
        WatchHost host = new WatchHost(true, 320);
        ShadowLooper.idleMainLooper();
        // Ambient mode stops the timer, so three seconds add no frame.
        host.engine.onAmbientModeChanged(true);
        int frames = host.frames;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(frames, host.frames);

        host.engine.onAmbientModeChanged(false);
        host.engine.onVisibilityChanged(false);
        ShadowLooper.idleMainLooper();
        frames = host.frames;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Once the face is hidden, the receivers no longer react: the battery broadcast leaves the
        // text at "50" and the time zone broadcast draws nothing.
        battery(host, 5);
        host.service.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(frames, host.frames);
        assertEquals("50", AnalogWatchFaceService.mWatchLevel);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static void battery(WatchHost host, int level) {
        // Sticky, so a receiver registered later still gets it. A scale of 100 makes the level a
        // percentage.
        host.service.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        ShadowLooper.idleMainLooper();
    }

    private static android.content.SharedPreferences settings(WatchHost host) {
        // The engine saves the theme under "colorswitcher" in this preferences file.
        return host.service.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static void assertColor(int expected, Bitmap frame, int x, int y) {
        int actual = frame.getPixel(x, y);
        // Each channel may differ by up to 23, which allows for anti-aliasing and scaling blends
        // at the sampled pixel.
        boolean near = Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
        assertTrue(String.format("(%d, %d): expected #%06X, was #%06X", x, y,
                expected & 0xFFFFFF, actual & 0xFFFFFF), near);
    }

    private static Set<Integer> colours(Bitmap frame, int left, int top, int right, int bottom) {
        Set<Integer> colours = new HashSet<>();
        // Right and bottom are exclusive.
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                colours.add(frame.getPixel(x, y));
            }
        }
        return colours;
    }
}
