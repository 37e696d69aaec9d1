package com.priteren.regal.interactive.wearnew.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;

/**
 * Plays the watch's part: binds the service, creates its engine, hands it a surface holder that
 * draws into a bitmap, then insets, a surface size and visibility, in the order the watch does.
 */
class WatchHost {
    final AnalogWatchFaceService service = Robolectric.setupService(AnalogWatchFaceService.class);
    final CanvasWatchFaceService.Engine engine =
            (CanvasWatchFaceService.Engine) service.onCreateEngine();
    Bitmap frame;
    /** Frames drawn through the holder so far. */
    int frames;

    final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(
            SurfaceHolder.class.getClassLoader(), new Class<?>[] {SurfaceHolder.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "lockCanvas":
                        frames++;
                        return new Canvas(frame);
                    case "getSurfaceFrame":
                        return new Rect(0, 0, frame.getWidth(), frame.getHeight());
                    default:
                        return null;
                }
            });

    WatchHost(boolean round, int size) {
        engine.onCreate(holder);
        if (round) {
            engine.onApplyWindowInsets(new WindowInsets.Builder().setRound(true).build());
        }
        resize(size);
        engine.onVisibilityChanged(true);
    }

    void resize(int size) {
        frame = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, size, size);
    }

    /** Draws one frame now and returns it. */
    Bitmap draw() {
        engine.invalidate();
        return frame;
    }
}
