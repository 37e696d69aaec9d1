package com.priteren.regal.interactive.wearnew.watchface;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.support.wearable.watchface.WatchFaceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: Robolectric hosts the watch face as a round 320 x 320 watch would, and the frames
 * that the engine draws are written to target/frame-interactive.png, target/frame-tap.png and
 * target/frame-ambient.png. Run it with: mvn -B test -Dtest=WatchFaceStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceStart {
    @Test
    public void start() throws IOException {
        WatchHost host = new WatchHost(true, 320);
        host.service.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        ShadowLooper.idleMainLooper();
        write(host.draw(), "interactive");

        host.engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 160, 160, 0);
        write(host.frame, "tap");

        host.engine.onAmbientModeChanged(true);
        write(host.frame, "ambient");
    }

    private static void write(Bitmap frame, String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream("target/frame-" + name + ".png")) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
