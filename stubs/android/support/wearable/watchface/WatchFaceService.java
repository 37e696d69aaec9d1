/*
 * Stand-in for WatchFaceService of the Wear support library, which no registry serves. It holds
 * only what AnalogWatchFaceService uses: the constants it reads and the engine callbacks it
 * overrides. The engine records the ambient mode and the visibility that the host reports.
 */
package android.support.wearable.watchface;

import android.app.NotificationManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

public abstract class WatchFaceService extends WallpaperService {
    /** Key of the boolean in the properties bundle telling that ambient mode uses fewer bits. */
    public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";
    public static final int INTERRUPTION_FILTER_NONE = NotificationManager.INTERRUPTION_FILTER_NONE;
    public static final int TAP_TYPE_TAP = 2;

    public class Engine extends WallpaperService.Engine {
        private boolean mInAmbientMode;
        private boolean mVisible;
        private WatchFaceStyle mWatchFaceStyle;

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
            mWatchFaceStyle = watchFaceStyle;
        }

        public boolean isInAmbientMode() {
            return mInAmbientMode;
        }

        @Override
        public boolean isVisible() {
            return mVisible;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            mInAmbientMode = inAmbientMode;
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onInterruptionFilterChanged(int interruptionFilter) {
        }

        public void onPeekCardPositionUpdate(Rect rect) {
        }

        public void onTapCommand(int tapType, int x, int y, long eventTime) {
        }
    }
}
