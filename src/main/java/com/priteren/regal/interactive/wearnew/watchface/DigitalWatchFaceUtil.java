package com.priteren.regal.interactive.wearnew.watchface;

import android.graphics.Color;

/**
 * Colours shared by the watch face's text paints.
 */
public class DigitalWatchFaceUtil {
    /** Colour that the date and battery text paints are created with. */
    public static final int date_color_value = Color.WHITE;
}
