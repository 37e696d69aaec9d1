/*
 * Draws an analog watch face. onCreate loads every themed background and hand bitmap once, and
 * onSurfaceChanged scales the backgrounds to the surface. Each onDraw then paints a battery wedge,
 * the background for the current theme and screen shape, the battery and date text, and the
 * rotated hands. The theme index colorswitcher (1 to 8) is stored in the "settings" preferences:
 * each tap advances it and writes it back, and every interactive frame reads it again. While the
 * face is visible and interactive, a handler message loop redraws it once a second; in ambient
 * mode the system's time tick drives redraws and dim bitmaps are drawn instead. Receivers
 * registered while the face is visible keep the calendar's time zone and the shared battery string
 * mWatchLevel up to date.
 */
package com.priteren.regal.interactive.wearnew.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Service that the watch-face framework binds to; it creates Engine instances and holds the
 * screen-shape flag and battery string that those engines read.
 */
public class AnalogWatchFaceService extends CanvasWatchFaceService {
    /**
     * Log tag; every log call in the engine first checks Log.isLoggable with it, so messages only
     * appear when that level is enabled for this tag.
     */
    private static final String TAG = "AnalogWatchFaceService";
    private static final Typeface NORMAL_TYPEFACE =
            Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

    /**
     * Update rate in milliseconds for interactive mode. We update once a second since seconds are
     * displayed in interactive mode.
     */
    private static final long INTERACTIVE_UPDATE_RATE_MS = DateUtils.SECOND_IN_MILLIS;

    int counter = 0;
    /**
     * Set in onApplyWindowInsets and read in onDraw to choose between round and square artwork; it
     * starts false, so square backgrounds are drawn until the insets report a round screen.
     */
    protected boolean isRound;

    /**
     * Battery percentage as text, written by the battery receiver and parsed with Integer.parseInt
     * on every frame, so it must always hold an integer string. Being static, it is one value
     * shared by every engine of this service; it reads 50 until the first battery broadcast
     * arrives.
     */
    public static String mWatchLevel = "50";


    /**
     * Called by the framework for each watch face instance; each call returns a new Engine with
     * its own bitmaps, paints, receivers and API client.
     */
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    /**
     * Holds all drawing and event handling; it implements the connection callbacks so it can
     * register itself on the GoogleApiClient built in onCreate.
     */
    private class Engine extends CanvasWatchFaceService.Engine
            implements   GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
    {

        //------------COMMON ATTRIBUTES -------------------------------//

        static final int MSG_UPDATE_TIME = 0;
        static final int MSG_LOAD_MEETINGS = 0;
        /**
         * Black clears the canvas at the start of each frame, and it is also passed as both
         * arguments of the lighting filter built in onCreate.
         */
        static final int BACKGROUND_COLOR = Color.BLACK;
        /**
         * Alpha values on the 0 to 255 scale: 100 is about 39 percent opacity and 255 is fully
         * opaque.
         */
        static final int MUTE_ALPHA = 100;
        static final int NORMAL_ALPHA = 255;

        /**
         * Colour and size constants applied to mHeaderTextPaint and mDetailTextPaint in onCreate.
         */
        static final int HEADER_TEXT_COLOR = Color.WHITE;
        static final int HEADER_TEXT_SIZE = 22;
        static final int DETAIL_TEXT_COLOR = Color.GRAY;
        static final int DETAIL_TEXT_SIZE = 22;
        static final int DETAIL_TEXT_PADDING = 24;
        static final int HEADER_TITLE_INDENT = 64;
        /**
         * Twenty minutes in milliseconds: 20 × 60 × 1000 = 1,200,000.
         */
        static final int EVENT_START_CUTOFF = 20 * 60 * 1000;
        /**
         * One full turn in radians, about 6.2832, held as a float.
         */
        static final float TWO_PI = (float) Math.PI * 2f;


        //-------------------------------------------------------------//


        boolean mMute;
        /**
         * Position of the most recent tap, stored for every tap type in onTapCommand and reset to
         * 0,0 in onCreate.
         */
        private int mTouchCoordinateX;
        private int mTouchCoordinateY;

        /**
         * setTextLowBitMode sets anti-aliasing on these four paints at the start of every frame;
         * onCreate gives the time paint a shadow and the header and detail paints their colour and
         * size.
         */
        final TextPaint mDateTextPaint = new TextPaint();
        final TextPaint mTimeTextPaint = new TextPaint();
        final TextPaint mHeaderTextPaint = new TextPaint();
        final TextPaint mDetailTextPaint = new TextPaint();


        /**
         * Centred, fake-bold date paint; onDraw resizes it to the screen width each frame and
         * draws both the day number and the month with it.
         */
        Paint paintdate ;

        // Whether the display uses low-bit ambient mode
        boolean mLowBitAmbient;
        private Boolean mPropLowBitAmbient = false;

        private Boolean mIsRound = false;


        //------------COMMON ATTRIBUTES -------------------------------//

        private float mEventLineAngleOffset = 0.0f;


        //-------------------------------------------------------------//

        String Name = "Morgan";

        //----------------------------------------------------------------------------------------//
        int secondhandswitcher = 2;
        /**
         * Theme index that picks one of the eight coloured background and hand sets. It is
         * refreshed from the "settings" preferences on every interactive frame and advanced by
         * taps. A value outside 1 to 8 draws no background and leaves the hand bitmaps from the
         * previous frame in place.
         */
        int colorswitcher = 1;
        int Touchsecondhandswitcher;
        /**
         * Tap counter that runs from 0 to 7 and maps to the next theme in onTapCommand; it starts
         * at 0 for each engine and is not stored.
         */
        int Touchcolorswitcher;
        //---------------------------------------------------------------------------------------//
        public static final String MyPREFERENCES = "settings" ;
        /**
         * Names of the three private preference files opened in onCreate; the theme and
         * second-hand keys live in the "settings" file.
         */
        public static final String WeatherPREFERENCES = "weather";
        public static final String MyPREFERENCESName = "Name" ;

        /**
         * Preference handles opened in onCreate; onDraw reads the settings file and onTapCommand
         * writes to it.
         */
        SharedPreferences sharedpreferencesSettings ;
        SharedPreferences weathersharedpreferences ;
        SharedPreferences sharedpreferencesName ;


        //--------------------------------------------------------------------------------------------//
        String usedweekday = "DD";
        /**
         * Day-of-month and month strings rebuilt in onDraw on every frame; each keeps its previous
         * value if no branch matches.
         */
        String useddate = "";
        String usedmonth = "MM";
        Bitmap background_check;
        /**
         * Round background artwork, one bitmap per theme, decoded in onCreate at resource size;
         * onDraw draws only the surface-sized copies that onSurfaceChanged derives from these.
         */
        Bitmap background_check_blue;
        Bitmap background_check_red;
        Bitmap background_check_lime;
        Bitmap background_check_orange;
        Bitmap background_check_green;
        Bitmap background_check_bagni;
        Bitmap background_check_pink;

        /**
         * Square counterparts of the round backgrounds, in the same theme order.
         */
        Bitmap background_check_square;
        Bitmap background_check_square_blue;
        Bitmap background_check_square_red;
        Bitmap background_check_square_lime;
        Bitmap background_check_square_orange;
        Bitmap background_check_square_green;
        Bitmap background_check_square_bagni;
        Bitmap background_check_square_pink;

        /**
         * Backgrounds drawn in ambient mode whatever the theme, one for round screens and one for
         * square screens.
         */
        Bitmap background_dim ;
        Bitmap background_square_dim ;

        /**
         * Source hand bitmaps for theme 1. The blue, red, lime, orange, green, bagni and pink
         * groups below are themes 2 to 8, in the order onDraw checks them. The theme-1 minute and
         * second bitmaps also set the size of the hands for every theme.
         */
        Bitmap hourhand ;
        Bitmap mintuehand ;
        Bitmap secondhand ;

        Bitmap hourhand_blue ;
        Bitmap mintuehand_blue ;
        Bitmap secondhand_blue ;

        Bitmap hourhand_red ;
        Bitmap mintuehand_red ;
        Bitmap secondhand_red ;

        Bitmap hourhand_lime ;
        Bitmap mintuehand_lime ;
        Bitmap secondhand_lime ;

        Bitmap hourhand_orange ;
        Bitmap mintuehand_orange ;
        Bitmap secondhand_orange ;

        Bitmap hourhand_green ;
        Bitmap mintuehand_green ;
        Bitmap secondhand_green ;

        Bitmap hourhand_bagni ;
        Bitmap mintuehand_bagni ;
        Bitmap secondhand_bagni ;

        Bitmap hourhand_pink ;
        Bitmap mintuehand_pink ;
        Bitmap secondhand_pink ;

        //--------------------------------------------------------------------------------------------//

        Bitmap scaledbackground_check;
        /**
         * Surface-sized backgrounds; onSurfaceChanged recreates each one only when it is null or
         * its size no longer matches the surface.
         */
        Bitmap scaledbackground_check_blue;
        Bitmap scaledbackground_check_red;
        Bitmap scaledbackground_check_lime;
        Bitmap scaledbackground_check_orange;
        Bitmap scaledbackground_check_green;
        Bitmap scaledbackground_check_bagni;
        Bitmap scaledbackground_check_pink;

        Bitmap scaledbackground_check_square;
        Bitmap scaledbackground_check_square_blue;
        Bitmap scaledbackground_check_square_red;
        Bitmap scaledbackground_check_square_lime;
        Bitmap scaledbackground_check_square_orange;
        Bitmap scaledbackground_check_square_green;
        Bitmap scaledbackground_check_square_bagni;
        Bitmap scaledbackground_check_square_pink;

        Bitmap scaledbackground_dim ;
        Bitmap scaledbackground_square_dim ;

        //--------------------------------------------------------------------------------------------//

        Bitmap scaledhourhand ;
        /**
         * onDraw rebuilds these three hands every frame from the current theme's sources, so a
         * theme or width change shows on the next frame.
         */
        Bitmap scaledmintuehand ;
        Bitmap scaledsecond ;

        Bitmap scaledhourhand_blue ;
        Bitmap scaledmintuehand_blue ;
        Bitmap scaledsecond_blue ;

        Bitmap scaledhourhand_red ;
        Bitmap scaledmintuehand_red ;
        Bitmap scaledsecond_red ;

        Bitmap scaledhourhand_lime ;
        Bitmap scaledmintuehand_lime ;
        Bitmap scaledsecond_lime ;

        Bitmap scaledhourhand_orange ;
        Bitmap scaledmintuehand_orange ;
        Bitmap scaledsecond_orange ;

        Bitmap scaledhourhand_green ;
        Bitmap scaledmintuehand_green ;
        Bitmap scaledsecond_green ;

        Bitmap scaledhourhand_bagni ;
        Bitmap scaledmintuehand_bagni ;
        Bitmap scaledsecond_bagni ;

        Bitmap scaledhourhand_pink ;
        Bitmap scaledmintuehand_pink ;
        Bitmap scaledsecond_pink ;


        //--------------------------------------------------------------------------------------------//


        Bitmap hourhanddim ;
        /**
         * Theme-independent hand artwork used in ambient mode; no second hand is drawn in that
         * mode.
         */
        Bitmap mintuehanddim ;

        /**
         * Scaled dim hands, rebuilt every frame with the same size factors as the coloured hands.
         */
        Bitmap scaledhourhanddim ;
        Bitmap scaledmintuehanddim ;



        private Paint mFilterPaint;
        /**
         * Bitmap filtering is on, so the interactive hands are sampled smoothly when rotated to
         * angles that are not right angles.
         */
        private Paint scaledmFilterPaint;
        /**
         * Bitmap filtering is off for the ambient hands, so their pixels are not blended into
         * in-between shades.
         */
        private Paint lowbitfilerpaint;


//--------------------------------------------------------------------------------------------//
        Paint whiteovel;
        /**
         * Fill paints: blackovel paints the fixed 100 px disc at the centre and whiteovel paints
         * the battery wedge on top of it.
         */
        Paint blackovel;


        Paint date;
        /**
         * Small dark paint with the condensed font; onAmbientModeChanged toggles its
         * anti-aliasing.
         */
        Paint Battery;

        Paint name;
        /**
         * White, centred digital-font paint for the battery percentage; onDraw sets its text size
         * from the screen width on every frame.
         */
        Paint batterypaint;


        /**
         * Drives the interactive tick loop: each MSG_UPDATE_TIME redraws the face and, while the
         * timer should run, schedules the next message. Once the face is hidden or ambient, no new
         * message is queued and the loop ends.
         */
        final Handler mUpdateTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_UPDATE_TIME:
                        if (Log.isLoggable(TAG, Log.VERBOSE)) {
                            Log.v(TAG, "updating time");
                        }
                        invalidate();
                        if (shouldTimerBeRunning()) {
                            long timeMs = System.currentTimeMillis();
                            // Aligns each tick to the next whole second. For example, at a time
                            // ending in 1234 ms, 1234 % 1000 = 234 and the delay is 766 ms. A time
                            // exactly on a second boundary waits the full 1000 ms.
                            long delayMs = INTERACTIVE_UPDATE_RATE_MS
                                    - (timeMs % INTERACTIVE_UPDATE_RATE_MS);
                            mUpdateTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs);
                        }
                        break;
                }
            }
        };

        /**
         * Runs when the system time zone changes, while the face is visible and the receiver is
         * registered.
         */
        final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCalendar.setTimeZone(TimeZone.getDefault());
                // Reading a field makes the calendar recompute its fields in the new zone before
                // the redraw is requested.
                mCalendar.get(Calendar.DATE);
                invalidate();
            }
        };

        /**
         * Shared clock for the engine: created in onCreate, its zone is reset on visibility and
         * zone changes, and onDraw sets its time at the start of every frame.
         */
        Calendar mCalendar;
       /**
        * Calendar month (0 to 11), day of month and day of week (1 to 7), written at the start of
        * each onDraw.
        */
       int month ;
       int dates;
       int weekday;
        /**
         * Guards registerReceiver and unregisterReceiver so each receiver is registered and
         * unregistered at most once per visible period; Context.unregisterReceiver throws for a
         * receiver that is not registered.
         */
        boolean mRegisteredTimeZoneReceiver = false;
        GoogleApiClient googleClient;
        /**
         * Created anew each time the receivers are registered, and set back to null when it is
         * unregistered.
         */
        private BroadcastReceiver mBatteryLevelReceiver;

        /**
         * Local broadcast receiver whose onReceive does nothing; unregisterReceiver removes it
         * from LocalBroadcastManager.
         */
        MessageReceiver messageReceiver = new MessageReceiver();
        public class MessageReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        }




        /**
         * The connection callbacks are empty, so the engine keeps no record of the client's
         * connection state.
         */
        @Override
        public void onConnected(Bundle bundle) {}
        @Override
        public void onConnectionSuspended(int i) {}
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {}

        private void inti(Context context, Intent intent) {
            Intent Servicelistener = new Intent();
            Servicelistener.setAction("com.morgan.material.interactive.watchface.Weatherlistener");
            context.startService(intent);
        }

        /**
         * Sets up the engine in order: the preference files, the face style, the API client, the
         * decoded bitmaps, the paints and finally the calendar. mCalendar must exist before
         * onVisibilityChanged or onDraw can use it.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onCreate");
            }
            super.onCreate(holder);
            // All three files use MODE_PRIVATE, so only this app can read them.
            weathersharedpreferences = getSharedPreferences(WeatherPREFERENCES, Context.MODE_PRIVATE);
            sharedpreferencesSettings  = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            sharedpreferencesName = getSharedPreferences(MyPREFERENCESName,Context.MODE_PRIVATE);





            // Accepting tap events makes the system deliver taps to onTapCommand. The system clock
            // is hidden because the hands show the time. The protection flags give the status bar,
            // shown at the centre, and the hotword indicator, shown at the top, a backing so they
            // stay readable over the face.
            setWatchFaceStyle(new WatchFaceStyle.Builder(AnalogWatchFaceService.this)
                    .setCardPeekMode(WatchFaceStyle.PEEK_MODE_VARIABLE)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .setAcceptsTapEvents(true)
                    .setViewProtectionMode(WatchFaceStyle.PROTECT_STATUS_BAR
                            | WatchFaceStyle.PROTECT_HOTWORD_INDICATOR)
                    .setStatusBarGravity(Gravity.CENTER)
                    .setHotwordIndicatorGravity(Gravity.TOP)
                    .build());



            // Client for the Wearable API with this engine as both connection listener and failure
            // listener. connect() returns at once and the result goes to the empty callbacks;
            // onDestroy disconnects it.
            googleClient = new GoogleApiClient.Builder(AnalogWatchFaceService.this)
                    .addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleClient.connect();


            // getDrawable with a null theme loads each resource as-is. Each one must be a bitmap
            // drawable, because the BitmapDrawable cast throws otherwise.
            Resources resources = AnalogWatchFaceService.this.getResources();
            //----------------------------------------------------------------------------------------//
            Drawable backgroundcheckDrawable = resources.getDrawable(R.drawable.bg_round_check,null);
            background_check = ((BitmapDrawable) backgroundcheckDrawable).getBitmap();
            Drawable backgroundcheckDrawable_bagni = resources.getDrawable(R.drawable.bg_round_check_bagni,null);
            background_check_bagni = ((BitmapDrawable) backgroundcheckDrawable_bagni).getBitmap();
            Drawable backgroundcheckDrawable_blue = resources.getDrawable(R.drawable.bg_round_check_blue,null);
            background_check_blue = ((BitmapDrawable) backgroundcheckDrawable_blue).getBitmap();
            Drawable backgroundcheckDrawable_green = resources.getDrawable(R.drawable.bg_round_check_green,null);
            background_check_green = ((BitmapDrawable) backgroundcheckDrawable_green).getBitmap();
            Drawable backgroundcheckDrawable_lime = resources.getDrawable(R.drawable.bg_round_check_lime,null);
            background_check_lime = ((BitmapDrawable) backgroundcheckDrawable_lime).getBitmap();
            Drawable backgroundcheckDrawable_orange = resources.getDrawable(R.drawable.bg_round_check_orange,null);
            background_check_orange = ((BitmapDrawable) backgroundcheckDrawable_orange).getBitmap();
            Drawable backgroundcheckDrawable_pink = resources.getDrawable(R.drawable.bg_round_check_pink,null);
            background_check_pink = ((BitmapDrawable) backgroundcheckDrawable_pink).getBitmap();
            Drawable backgroundcheckDrawable_red = resources.getDrawable(R.drawable.bg_round_check_red,null);
            background_check_red = ((BitmapDrawable) backgroundcheckDrawable_red).getBitmap();

            Drawable backgroundsquarecheckDrawable = resources.getDrawable(R.drawable.bg_square_check,null);
            background_check_square = ((BitmapDrawable) backgroundsquarecheckDrawable).getBitmap();

            Drawable backgroundsquarecheckDrawable_bagni = resources.getDrawable(R.drawable.bg_square_check_bagni,null);
            background_check_square_bagni = ((BitmapDrawable) backgroundsquarecheckDrawable_bagni).getBitmap();
            Drawable backgroundsquarecheckDrawable_blue = resources.getDrawable(R.drawable.bg_square_check_blue,null);
            background_check_square_blue = ((BitmapDrawable) backgroundsquarecheckDrawable_blue).getBitmap();
            Drawable backgroundsquarecheckDrawable_green = resources.getDrawable(R.drawable.bg_square_check_green,null);
            background_check_square_green = ((BitmapDrawable) backgroundsquarecheckDrawable_green).getBitmap();
            Drawable backgroundsquarecheckDrawable_lime = resources.getDrawable(R.drawable.bg_square_check_lime,null);
            background_check_square_lime = ((BitmapDrawable) backgroundsquarecheckDrawable_lime).getBitmap();
            Drawable backgroundsquarecheckDrawable_orange = resources.getDrawable(R.drawable.bg_square_check_orange,null);
            background_check_square_orange = ((BitmapDrawable) backgroundsquarecheckDrawable_orange).getBitmap();
            Drawable backgroundsquarecheckDrawable_pink = resources.getDrawable(R.drawable.bg_square_check_pink,null);
            background_check_square_pink = ((BitmapDrawable) backgroundsquarecheckDrawable_pink).getBitmap();
            Drawable backgroundsquarecheckDrawable_red = resources.getDrawable(R.drawable.bg_square_check_red,null);
            background_check_square_red = ((BitmapDrawable) backgroundsquarecheckDrawable_red).getBitmap();

            Drawable backgrounddimDrawable = resources.getDrawable(R.drawable.bg_round_check_dim,null);
            // The ambient backgrounds are decoded like the themed ones, and onSurfaceChanged
            // scales them along with the rest.
            background_dim = ((BitmapDrawable) backgrounddimDrawable).getBitmap();
            Drawable backgroundsquaredimDrawable = resources.getDrawable(R.drawable.bg_square_check_dim,null);
            background_square_dim = ((BitmapDrawable) backgroundsquaredimDrawable).getBitmap();

            //--------------------------------------------------------------------------------------------//

            Drawable hourhanddimDrawable = resources.getDrawable(R.drawable.hour_dim,null);
            hourhanddim = ((BitmapDrawable) hourhanddimDrawable).getBitmap();

            Drawable mintuehanddimDrawable = resources.getDrawable(R.drawable.min_dim,null);
            mintuehanddim = ((BitmapDrawable) mintuehanddimDrawable).getBitmap();


            //--------------------------------------------------------------------------------------------//

            Drawable secondhandDrawable = resources.getDrawable(R.drawable.sec,null);
            // Second, minute and hour hands for all eight themes; the dim hour and minute hands
            // above are their ambient counterparts.
            secondhand = ((BitmapDrawable) secondhandDrawable).getBitmap();
            Drawable secondhandDrawable_Bagni = resources.getDrawable(R.drawable.sec_bagni,null);
            secondhand_bagni = ((BitmapDrawable) secondhandDrawable_Bagni).getBitmap();
            Drawable secondhandDrawable_blue = resources.getDrawable(R.drawable.sec_blue,null);
            secondhand_blue = ((BitmapDrawable) secondhandDrawable_blue).getBitmap();
            Drawable secondhandDrawablegreen = resources.getDrawable(R.drawable.sec_green,null);
            secondhand_green = ((BitmapDrawable) secondhandDrawablegreen).getBitmap();
            Drawable secondhandDrawable_lime = resources.getDrawable(R.drawable.sec_lime,null);
            secondhand_lime = ((BitmapDrawable) secondhandDrawable_lime).getBitmap();
            Drawable secondhandDrawable_orange = resources.getDrawable(R.drawable.sec_orange,null);
            secondhand_orange = ((BitmapDrawable) secondhandDrawable_orange).getBitmap();
            Drawable secondhandDrawable_pink = resources.getDrawable(R.drawable.sec_pink,null);
            secondhand_pink = ((BitmapDrawable) secondhandDrawable_pink).getBitmap();
            Drawable secondhandDrawable_red = resources.getDrawable(R.drawable.sec_red,null);
            secondhand_red = ((BitmapDrawable) secondhandDrawable_red).getBitmap();
            Drawable mintuehandDrawable = resources.getDrawable(R.drawable.min,null);
            mintuehand = ((BitmapDrawable) mintuehandDrawable).getBitmap();
            Drawable mintuehandDrawable_bagni = resources.getDrawable(R.drawable.min_bagni,null);
            mintuehand_bagni = ((BitmapDrawable) mintuehandDrawable_bagni).getBitmap();
            Drawable mintuehandDrawable_blue = resources.getDrawable(R.drawable.min_blue,null);
            mintuehand_blue = ((BitmapDrawable) mintuehandDrawable_blue).getBitmap();
            Drawable mintuehandDrawable_green = resources.getDrawable(R.drawable.min_green,null);
            mintuehand_green = ((BitmapDrawable) mintuehandDrawable_green).getBitmap();
            Drawable mintuehandDrawable_lime = resources.getDrawable(R.drawable.min_lime,null);
            mintuehand_lime = ((BitmapDrawable) mintuehandDrawable_lime).getBitmap();
            Drawable mintuehandDrawable_orange = resources.getDrawable(R.drawable.min_orange,null);
            mintuehand_orange = ((BitmapDrawable) mintuehandDrawable_orange).getBitmap();
            Drawable mintuehandDrawable_pink = resources.getDrawable(R.drawable.min_pink,null);
            mintuehand_pink = ((BitmapDrawable) mintuehandDrawable_pink).getBitmap();
            Drawable mintuehandDrawable_red = resources.getDrawable(R.drawable.min_red,null);
            mintuehand_red = ((BitmapDrawable) mintuehandDrawable_red).getBitmap();
            Drawable hourhandDrawable = resources.getDrawable(R.drawable.hour,null);
            hourhand = ((BitmapDrawable) hourhandDrawable).getBitmap();
            Drawable hourhandDrawable_bagni = resources.getDrawable(R.drawable.hour_bagni,null);
            hourhand_bagni = ((BitmapDrawable) hourhandDrawable_bagni).getBitmap();
            Drawable hourhandDrawable_blue = resources.getDrawable(R.drawable.hour_blue,null);
            hourhand_blue = ((BitmapDrawable) hourhandDrawable_blue).getBitmap();
            Drawable hourhandDrawable_green = resources.getDrawable(R.drawable.hour_green,null);
            hourhand_green = ((BitmapDrawable) hourhandDrawable_green).getBitmap();
            Drawable hourhandDrawable_lime = resources.getDrawable(R.drawable.hour_lime,null);
            hourhand_lime = ((BitmapDrawable) hourhandDrawable_lime).getBitmap();
            Drawable hourhandDrawable_orange = resources.getDrawable(R.drawable.hour_orange,null);
            hourhand_orange = ((BitmapDrawable) hourhandDrawable_orange).getBitmap();
            Drawable hourhandDrawable_pink = resources.getDrawable(R.drawable.hour_pink,null);
            hourhand_pink = ((BitmapDrawable) hourhandDrawable_pink).getBitmap();
            Drawable hourhandDrawable_red = resources.getDrawable(R.drawable.hour_red,null);
            hourhand_red = ((BitmapDrawable) hourhandDrawable_red).getBitmap();
            //--------------------------------------------------------------------------------------------//


            //------------COMMON ATTRIBUTES -------------------------------//
            mTimeTextPaint.setShadowLayer(18f, 0,7f,
                    Color.BLACK);
            // The header and detail paints get fixed colours and sizes here; only their
            // anti-aliasing changes later, in setTextLowBitMode.
            mHeaderTextPaint.setColor(HEADER_TEXT_COLOR);
            mHeaderTextPaint.setTextSize(HEADER_TEXT_SIZE);

            mDetailTextPaint.setColor(DETAIL_TEXT_COLOR);
            mDetailTextPaint.setTextSize(DETAIL_TEXT_SIZE);

            //-------------------------------------------------------------//





            paintdate = createTextPaint(mIntractiveDateDigitColor);
            // setARGB replaces the colour passed to createTextPaint with an almost opaque (alpha
            // 250) dark grey, and the next line replaces the digital typeface with the condensed
            // font.
            paintdate.setARGB(250, 27, 27, 27);
            paintdate.setTypeface(Typeface.createFromAsset(AnalogWatchFaceService.this.getAssets(), "DIN Condensed Bold.ttf"));
            paintdate.setTextSize(21);
            paintdate.setFakeBoldText(true);
            paintdate.setTextAlign(Paint.Align.CENTER);

            // Same colour and font as paintdate, but without fake bold.
            date = createTextPaint(mIntractiveDateDigitColor);
            date.setARGB(250, 27, 27, 27);
            date.setTypeface(Typeface.createFromAsset(AnalogWatchFaceService.this.getAssets(), "DIN Condensed Bold.ttf"));
            date.setTextSize(21);
            date.setTextAlign(Paint.Align.CENTER);


            // Left-aligned, unlike the centred date paints, because no alignment is set here.
            Battery = createTextPaint(mIntractiveDateDigitColor);
            Battery.setARGB(250, 27, 27, 27);
            Battery.setTypeface(Typeface.createFromAsset(AnalogWatchFaceService.this.getAssets(), "DIN Condensed Bold.ttf"));
            Battery.setTextSize(17);


            // Keeps the digital typeface from createTextPaint, in the same dark grey at size 70.
            mpaintTime = createTextPaint(mIntractiveDateDigitColor);
            mpaintTime.setARGB(250, 27, 27, 27);
            mpaintTime.setTextSize(70);

            // White paint with the Carbtim font at size 29, centred; onAmbientModeChanged toggles
            // its anti-aliasing.
            name = createTextPaint(mIntractiveDateDigitColor);
            name.setARGB(250, 255, 255, 255);
            name.setTypeface(Typeface.createFromAsset(AnalogWatchFaceService.this.getAssets(), "Carbtim.ttf"));
            name.setTextSize(29);
            name.setTextAlign(Paint.Align.CENTER);


            // Its colour is set to almost opaque white; the digital typeface is set again after
            // createTextPaint already set it, and its size is left to onDraw.
            batterypaint = createTextPaint(mIntractiveDateDigitColor);
            batterypaint.setARGB(250, 255, 255, 255);
            batterypaint.setTypeface(Typeface.createFromAsset(AnalogWatchFaceService.this.getAssets(), "DSDIGI.TTF"));
            batterypaint.setTextAlign(Paint.Align.CENTER);


            // Near-white fill for the battery wedge.
            whiteovel = new Paint();
            whiteovel.setARGB(255, 250, 250,250);
            whiteovel.setStrokeWidth(10f);
            whiteovel.setAntiAlias(true);


            // Dark grey fill for the disc drawn under the battery wedge.
            blackovel= new Paint();
            blackovel.setARGB(255, 45, 46,47);
            blackovel.setStrokeWidth(10f);
            blackovel.setAntiAlias(true);

            // Bitmap filtering makes scaled or rotated bitmaps drawn with this paint use smooth
            // sampling.
            mFilterPaint = new Paint();
            mFilterPaint.setFilterBitmap(true);


            scaledmFilterPaint = new Paint();
            scaledmFilterPaint.setFilterBitmap(true);


            // With filtering off, rotated ambient hands use nearest-pixel sampling.
            lowbitfilerpaint = new Paint();
            lowbitfilerpaint.setFilterBitmap(false);


            // LightingColorFilter multiplies each RGB channel by the first colour and adds the
            // second, and leaves alpha alone; with black for both, a pixel such as (200,120,40)
            // becomes (0,0,0).
            filter = new LightingColorFilter(BACKGROUND_COLOR,BACKGROUND_COLOR);
            // Starts the tap position and the clock before the engine is first shown.
            mTouchCoordinateX=0;
            mTouchCoordinateY=0;
            mCalendar = Calendar.getInstance();





        }
        /**
         * Colour filter that turns colours black, assigned in onCreate.
         */
        ColorFilter filter;
        @Override
        public void onDestroy() {
            // Pending tick messages are removed so the handler does not invalidate a destroyed
            // engine, and the API client connected in onCreate is disconnected.
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            // Disconnects the client that onCreate connected, before the framework tears the
            // engine down.
            googleClient.disconnect();
            super.onDestroy();
        }

        /**
         * Redraws whenever the peeking notification card moves or changes size.
         */
        @Override
        public void onPeekCardPositionUpdate(Rect rect) {
            super.onPeekCardPositionUpdate(rect);
            invalidate();
        }

        protected void onStop() {
            // Disconnects only when a client exists and is connected.
            if (googleClient != null && googleClient.isConnected()) {
                googleClient.disconnect();
            }
            onStop();
        }


        /**
         * Set from DigitalWatchFaceUtil.date_color_value when the engine is constructed, before
         * onCreate runs, so every createTextPaint call there receives this colour.
         */
        int mIntractiveDateDigitColor = DigitalWatchFaceUtil.date_color_value ;

        Paint mpaintTime;
        /**
         * Loads "DSDIGI.TTF" from the assets on every call and passes it on; callers that set a
         * different typeface afterwards replace it.
         */
        private Paint createTextPaint(int defaultInteractiveColor) {
                return createTextPaint(defaultInteractiveColor,
                        Typeface.createFromAsset(AnalogWatchFaceService.this.getAssets(), "DSDIGI.TTF"));
        }
        /**
         * Builds a new anti-aliased paint with the given colour and typeface; callers then adjust
         * colour, size and alignment themselves.
         */
        private Paint createTextPaint(int defaultInteractiveColor, Typeface typeface) {
            Paint paint = new Paint();
            paint.setColor(defaultInteractiveColor);
            paint.setTypeface(typeface);
            paint.setAntiAlias(true);
            return paint;
        }


        /**
         * Stores whether the screen is round in the service-level field that onDraw reads when it
         * picks a background.
         */
        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);
            isRound = insets.isRound();
        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);

            // Devices that do not report the property are treated as not low-bit, so their paints
            // keep anti-aliasing in ambient mode.
            mLowBitAmbient = properties.getBoolean(PROPERTY_LOW_BIT_AMBIENT, false);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onPropertiesChanged: low-bit ambient = " + mLowBitAmbient);
            }
        }


        /**
         * The system calls this about once a minute, including in ambient mode where the handler
         * loop is stopped, so the ambient hands still move.
         */
        @Override
        public void onTimeTick() {
            super.onTimeTick();
            invalidate();
        }

        /**
         * On entering ambient mode, updateTimer stops the per-second loop; on leaving it,
         * updateTimer restarts the loop. The redraw switches between themed and dim artwork.
         */
        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onAmbientModeChanged: " + inAmbientMode);
            }

            // On low-bit displays, anti-aliasing is turned off while in ambient mode
            if (mLowBitAmbient) {
                // Entering ambient mode gives false and leaving it gives true, so anti-aliasing
                // comes back on after ambient mode on low-bit screens.
                boolean antiAlias = !inAmbientMode;
                date.setAntiAlias(antiAlias);
                paintdate.setAntiAlias(antiAlias);
                Battery.setAntiAlias(antiAlias);
                mpaintTime.setAntiAlias(antiAlias);
                name.setAntiAlias(antiAlias);
            }
            invalidate();
            updateTimer();
        }

        /**
         * Chooses the ambient colour while the face is in ambient mode and the interactive colour
         * otherwise.
         */
        private void adjustPaintColorToCurrentMode(Paint paint, int interactiveColor, int ambientColor) {
            paint.setColor(isInAmbientMode() ? ambientColor : interactiveColor);
        }

        /**
         * Treats the face as muted only when the filter is INTERRUPTION_FILTER_NONE, and redraws
         * only when that state actually changes.
         */
        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) {
            super.onInterruptionFilterChanged(interruptionFilter);
            boolean inMuteMode = (interruptionFilter == INTERRUPTION_FILTER_NONE);
            if (mMute != inMuteMode) {
                mMute = inMuteMode;
                invalidate();
            }
        }

        /**
         * Leaves the paint alone while in ambient mode, so an ambient colour is not overwritten,
         * and ignores a null paint.
         */
        private void updatePaintIfInteractive(Paint paint, int interactiveColor) {
            if (!isInAmbientMode() && paint != null) {
                paint.setColor(interactiveColor);
            }
        }

        /**
         * Always stores the new colour, but applies it to the date paint only when the face is
         * interactive at that moment.
         */
        private void setmIntractiveDateDigitColor(int intractiveDateDigitColor) {
            mIntractiveDateDigitColor = intractiveDateDigitColor;
            updatePaintIfInteractive(date, intractiveDateDigitColor);
        }

        /**
         * Called at the top of every onDraw, so these four paints follow the current mode on every
         * frame.
         */
        private void setTextLowBitMode() {
            // Anti-aliasing is off only when both mLowBitAmbient is set and the face is in
            // ambient mode. It is on in every other case.
            boolean antiAlias = !(mLowBitAmbient && isInAmbientMode());
            mDateTextPaint.setAntiAlias(antiAlias);
            mTimeTextPaint.setAntiAlias(antiAlias);
            mHeaderTextPaint.setAntiAlias(antiAlias);
            mDetailTextPaint.setAntiAlias(antiAlias);

        }



        /**
         * Scales all eighteen backgrounds, both shapes and both dim versions, to the exact surface
         * size. Because each check compares against the current width and height, a repeat call
         * with the same size does no work and a new size rescales them all. They are drawn at 0,0
         * with no further scaling, and the true flag asks for filtered scaling.
         */
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (scaledbackground_check== null
                    || scaledbackground_check.getWidth() != width
                    || scaledbackground_check.getHeight() != height) {
                scaledbackground_check = Bitmap.createScaledBitmap(background_check,
                        width, height, true);
            }
            if (scaledbackground_check_pink== null
                    || scaledbackground_check_pink.getWidth() != width
                    || scaledbackground_check_pink.getHeight() != height) {
                scaledbackground_check_pink  = Bitmap.createScaledBitmap(background_check_pink,
                        width, height, true);
            }
            if (scaledbackground_check_red== null
                    || scaledbackground_check_red.getWidth() != width
                    || scaledbackground_check_red.getHeight() != height) {
                scaledbackground_check_red  = Bitmap.createScaledBitmap(background_check_red,
                        width, height, true);
            }

            if (scaledbackground_check_bagni== null
                    || scaledbackground_check_bagni.getWidth() != width
                    || scaledbackground_check_bagni.getHeight() != height) {
                scaledbackground_check_bagni = Bitmap.createScaledBitmap(background_check_bagni,
                        width, height, true);
            }

            if (scaledbackground_check_orange== null
                    || scaledbackground_check_orange.getWidth() != width
                    || scaledbackground_check_orange.getHeight() != height) {
                scaledbackground_check_orange= Bitmap.createScaledBitmap(background_check_orange,
                        width, height, true);
            }

            if (scaledbackground_check_green== null
                    || scaledbackground_check_green.getWidth() != width
                    || scaledbackground_check_green.getHeight() != height) {
                scaledbackground_check_green= Bitmap.createScaledBitmap(background_check_green,
                        width, height, true);
            }

            if (scaledbackground_check_blue== null
                    || scaledbackground_check_blue.getWidth() != width
                    || scaledbackground_check_blue.getHeight() != height) {
                scaledbackground_check_blue= Bitmap.createScaledBitmap(background_check_blue,
                        width, height, true);
            }

            if (scaledbackground_check_lime== null
                    || scaledbackground_check_lime.getWidth() != width
                    || scaledbackground_check_lime.getHeight() != height) {
                scaledbackground_check_lime= Bitmap.createScaledBitmap(background_check_lime,
                        width, height, true);
            }





            if (scaledbackground_check_square== null
                    || scaledbackground_check_square.getWidth() != width
                    || scaledbackground_check_square.getHeight() != height) {
                scaledbackground_check_square =Bitmap.createScaledBitmap(background_check_square,
                        width, height, true);
            }

            if (scaledbackground_check_square_green== null
                    || scaledbackground_check_square_green.getWidth() != width
                    || scaledbackground_check_square_green.getHeight() != height) {
                scaledbackground_check_square_green =Bitmap.createScaledBitmap(background_check_square_green,
                        width, height, true);
            }
            if (scaledbackground_check_square_lime== null
                    || scaledbackground_check_square_lime.getWidth() != width
                    || scaledbackground_check_square_lime.getHeight() != height) {
                scaledbackground_check_square_lime =Bitmap.createScaledBitmap(background_check_square_lime,
                        width, height, true);
            }

            if (scaledbackground_check_square_red== null
                    || scaledbackground_check_square_red.getWidth() != width
                    || scaledbackground_check_square_red.getHeight() != height) {
                scaledbackground_check_square_red =Bitmap.createScaledBitmap(background_check_square_red,
                        width, height, true);
            }

            if (scaledbackground_check_square_bagni== null
                    || scaledbackground_check_square_bagni.getWidth() != width
                    || scaledbackground_check_square_bagni.getHeight() != height) {
                scaledbackground_check_square_bagni =Bitmap.createScaledBitmap(background_check_square_bagni,
                        width, height, true);
            }
            if (scaledbackground_check_square_blue== null
                    || scaledbackground_check_square_blue.getWidth() != width
                    || scaledbackground_check_square_blue.getHeight() != height) {
                scaledbackground_check_square_blue =Bitmap.createScaledBitmap(background_check_square_blue,
                        width, height, true);
            }

            if (scaledbackground_check_square_orange== null
                    || scaledbackground_check_square_orange.getWidth() != width
                    || scaledbackground_check_square_orange.getHeight() != height) {
                scaledbackground_check_square_orange =Bitmap.createScaledBitmap(background_check_square_orange,
                        width, height, true);
            }

            if (scaledbackground_check_square_pink== null
                    || scaledbackground_check_square_pink.getWidth() != width
                    || scaledbackground_check_square_pink.getHeight() != height) {
                scaledbackground_check_square_pink =Bitmap.createScaledBitmap(background_check_square_pink,
                        width, height, true);
            }


            if (scaledbackground_dim== null
                    || scaledbackground_dim.getWidth() != width
                    || scaledbackground_dim.getHeight() != height) {
                scaledbackground_dim= Bitmap.createScaledBitmap(background_dim,
                        width, height, true);
            }


            if (scaledbackground_square_dim== null
                    || scaledbackground_square_dim.getWidth() != width
                    || scaledbackground_square_dim.getHeight() != height) {
                scaledbackground_square_dim= Bitmap.createScaledBitmap(background_square_dim,
                        width, height, true);
            }
            // The base class is told about the new surface only after every background has been
            // rescaled.
            super.onSurfaceChanged(holder, format, width, height);

        }



        /**
         * Paints each frame in a fixed order where later layers cover earlier ones: black clear,
         * the dark disc and battery wedge, the background bitmap, the battery and date text, and
         * finally the hands. Any opaque area of the background therefore hides the disc and wedge
         * beneath it.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            // The clock is sampled once, so every hand and the date in one frame describe the same
            // instant.
            long now = System.currentTimeMillis();
            mCalendar.setTimeInMillis(now);
            setTextLowBitMode();


            // Clearing first removes everything drawn in the previous frame.
            canvas.drawColor(BACKGROUND_COLOR);
            int width = bounds.width();
            int height = bounds.height();
            // Records the size of the most recent frame in the engine fields.
            customwidth = width;
            customheight = height;


            // The theme and second-hand setting are read only on interactive frames; ambient
            // frames keep the values from the last interactive frame.
            if (!isInAmbientMode()) {
                secondhandswitcher = sharedpreferencesSettings.getInt("SecondhandSwitch",2);
                colorswitcher = sharedpreferencesSettings.getInt("colorswitcher",1);
            }
            float centerX = width / 2f;
            float centerY = height / 2f;



            // The fractional second feeds the minute and hour hands. At 3:30:15.000, seconds =
            // 15.0, minutess = 30 + 15/60 = 30.25, and hourss = 3 + 30.25/60 ≈ 3.504.
            float seconds =
                    (mCalendar.get(Calendar.SECOND) + mCalendar.get(Calendar.MILLISECOND) / 1000f);
            float minutess =  (mCalendar.get(Calendar.MINUTE) + seconds / 60f);
            // Calendar.HOUR runs 0 to 11, with 12 o'clock as 0, so hourss stays below 12 and one
            // turn of the hour hand is 12 hours.
            float hourss =  (mCalendar.get(Calendar.HOUR) + minutess / 60f);
            // Calendar.MONTH is zero-based, so 0 maps to JAN and 11 maps to DEC below.
            month =  mCalendar.get(Calendar.MONTH);
            dates   = mCalendar.get(Calendar.DATE);
            weekday =  mCalendar.get(Calendar.DAY_OF_WEEK);



            if(month ==0 ){
                usedmonth ="JAN";
            } else if(month ==1 ){
                usedmonth ="FEB";
            }else if(month ==2 ){
                usedmonth ="MAR";
            }else if(month ==3 ){
                usedmonth ="APR";
            }else if(month ==4 ){
                usedmonth ="MAY";
            }else if(month ==5 ){
                usedmonth ="JUN";
            }else if(month ==6 ){
                usedmonth ="JUL";
            }else if(month ==7 ){
                usedmonth ="AUG";
            }else if(month ==8 ){
                usedmonth ="SEP";
            }else if(month ==9 ){
                usedmonth ="OCT";
            }else if(month ==10 ){
                usedmonth ="NOV";
            }else if(month ==11 ){
                usedmonth ="DEC";
            }



            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); each label carries a
            // trailing " ,".
            if(weekday==2){
                usedweekday="MON ,";
            } else if(weekday==3){
                usedweekday = "TUE ,";
            }else if(weekday==4){
                usedweekday = "WED ,";
            }else if(weekday==5){
                usedweekday = "THU ,";
            }else if(weekday==6){
                usedweekday = "FRI ,";
            }else if(weekday==7){
                usedweekday = "SAT ,";
            }else if(weekday==1){
                usedweekday = "SUN ,";
            }

            // Pads the day number to two digits: 7 becomes "07" and 23 stays "23".
            if(dates < 10) {
                useddate = "0" + dates;
            }else{
                useddate = ""+dates;
            }



            // The disc radius is a fixed 100 px and does not follow the screen width, so on a 320
            // px screen it is 200 px across.
            RectF ovelbackgroundcolor1 = new RectF();
            float radiusbackgroundcolor = 100.0f;
            ovelbackgroundcolor1.set(
                    centerX - radiusbackgroundcolor,
                    centerY - radiusbackgroundcolor,
                    centerX + radiusbackgroundcolor,
                    centerY + radiusbackgroundcolor);
            // A 360 degree sweep with useCenter true fills the whole circle.
            canvas.drawArc(ovelbackgroundcolor1, 0, 360, true, blackovel);

            // Battery level arc
            int watchlevel = Integer.parseInt(mWatchLevel);
            int batterysweep = (int) (watchlevel * 1.66);
            RectF batteryarcbounds = new RectF();
            // Integer arithmetic truncates first. For example, a 320 px screen gives
            // 104, and a 454 px screen gives 47216 / 320 = 147.
            float batteryarcradius = bounds.width() * 104 / 320;
            batteryarcbounds.set(
                    centerX - batteryarcradius,
                    centerY - batteryarcradius,
                    centerX + batteryarcradius,
                    centerY + batteryarcradius);
            // Angles start at 3 o'clock and increase clockwise, so 83 degrees lies just short of 6
            // o'clock. The negative sweep runs counterclockwise up the right side; at 100 percent
            // it ends at -83 degrees, just short of 12 o'clock.
            canvas.drawArc(batteryarcbounds, 83, -batterysweep, true, whiteovel);


            // Interactive frames draw the themed background for the current shape. Ambient frames
            // draw the dim background whatever the theme.
            if (!isInAmbientMode()) {
                if(isRound) {
                    if (colorswitcher == 1) {
                        canvas.drawBitmap(scaledbackground_check, 0, 0, null);
                    } else if (colorswitcher == 2) {
                        canvas.drawBitmap(scaledbackground_check_blue, 0, 0, null);
                    } else if (colorswitcher == 3) {
                        canvas.drawBitmap(scaledbackground_check_red, 0, 0, null);
                    } else if (colorswitcher == 4) {
                        canvas.drawBitmap(scaledbackground_check_lime, 0, 0, null);
                    } else if (colorswitcher == 5) {
                        canvas.drawBitmap(scaledbackground_check_orange, 0, 0, null);
                    } else if (colorswitcher == 6) {
                        canvas.drawBitmap(scaledbackground_check_green, 0, 0, null);
                    } else if (colorswitcher == 7) {
                        canvas.drawBitmap(scaledbackground_check_bagni, 0, 0, null);
                    }else if (colorswitcher == 8) {
                        canvas.drawBitmap(scaledbackground_check_pink, 0, 0, null);
                    }
              }else{
                    if (colorswitcher == 1) {
                        canvas.drawBitmap(scaledbackground_check_square, 0, 0, null);
                    } else if (colorswitcher == 2) {
                        canvas.drawBitmap(scaledbackground_check_square_blue, 0, 0, null);
                    } else if (colorswitcher == 3) {
                        canvas.drawBitmap(scaledbackground_check_square_red, 0, 0, null);
                    } else if (colorswitcher == 4) {
                        canvas.drawBitmap(scaledbackground_check_square_lime, 0, 0, null);
                    } else if (colorswitcher == 5) {
                        canvas.drawBitmap(scaledbackground_check_square_orange, 0, 0, null);
                    } else if (colorswitcher == 6) {
                        canvas.drawBitmap(scaledbackground_check_square_green, 0, 0, null);
                    } else if (colorswitcher == 7) {
                        canvas.drawBitmap(scaledbackground_check_square_bagni, 0, 0, null);
                    }  else if (colorswitcher == 8) {
                        canvas.drawBitmap(scaledbackground_check_square_pink, 0, 0, null);
                    }
                }

            } else {
                if (isRound) {
                    canvas.drawBitmap(scaledbackground_dim, 0, 0, null);
                }else{
                    canvas.drawBitmap(scaledbackground_square_dim, 0, 0, null);
                }
            }

            // Integer arithmetic truncates the size: 320 px gives 20, and 400 px gives 8000 / 320
            // = 25.
            float batterysize =  bounds.width() * 20 / 320;
            batterypaint.setTextSize(batterysize);
            // Both coordinates scale with the width, so the text lands at (125, 165) on a 320 px
            // screen and assumes a square surface.
            canvas.drawText(mWatchLevel+"%", bounds.width() * 125 / 320, bounds.width() * 165 / 320, batterypaint);


            // On a 320 px screen the day is centred at (298, 167) and the month at (256, 167); a
            // 400 px screen gives a size of 8400 / 320 = 26.
            float datesize = bounds.width() * 21 / 320;
            paintdate.setTextSize(datesize);
            canvas.drawText(useddate, bounds.width() * 298 / 320, bounds.width() * 167 / 320, paintdate);
            canvas.drawText(usedmonth, bounds.width() * 256 / 320, bounds.width() * 167 / 320, paintdate);

            // Hand sizes are relative to the screen width, using the second hand as reference
            float clock_hands_heights =  bounds.width() * 333 / 320;
            float clock_hands_widths =  bounds.width() * 27 / 320;

            // These factors map the theme-1 second bitmap exactly onto the target size. The hour
            // and minute targets are the theme-1 minute bitmap's size times the same factors, so
            // all hands keep their proportions to the second hand. For example, a minute bitmap
            // 0.8 times the second bitmap's height becomes about 266 px on a 320 px screen.
            float Scaled_clockhands_height = clock_hands_heights / secondhand.getHeight();
            float Scaled_clockhands_width = clock_hands_widths / secondhand.getWidth();

            // Every theme uses the theme-1 minute and second bitmaps for its target sizes, so each
            // theme's artwork is stretched to the same dimensions. The hour bitmap gets the minute
            // bitmap's size as well.
            if (colorswitcher == 1) {
                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);

            } else if (colorswitcher == 2) {
                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand_blue,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand_blue,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand_blue,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);
            } else if (colorswitcher == 3) {
                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand_red,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand_red,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand_red,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);
            } else if (colorswitcher == 4) {

                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand_lime,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand_lime,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand_lime,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);
            } else if (colorswitcher == 5) {
                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand_orange,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand_orange,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand_orange,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);
            } else if (colorswitcher == 6) {
                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand_green,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand_green,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand_green,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);
            } else if (colorswitcher == 7) {
                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand_bagni,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand_bagni,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand_bagni,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);
            }  else if (colorswitcher == 8) {
                scaledhourhand = Bitmap.createScaledBitmap
                        (hourhand_pink,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledmintuehand = Bitmap.createScaledBitmap
                        (mintuehand_pink,
                                (int) (mintuehand.getWidth() * Scaled_clockhands_width),
                                (int) (mintuehand.getHeight() * Scaled_clockhands_height),
                                true);

                scaledsecond = Bitmap.createScaledBitmap
                        (secondhand_pink,
                                (int) (secondhand.getWidth() * Scaled_clockhands_width),
                                (int) (secondhand.getHeight() * Scaled_clockhands_height),
                                true);
            }


            // Rebuilt on every frame in either mode, with the same target size as the interactive
            // hour and minute hands.
            scaledhourhanddim = Bitmap.createScaledBitmap
                    (hourhanddim,
                            (int)(mintuehand.getWidth() * Scaled_clockhands_width),
                            (int)(mintuehand.getHeight() * Scaled_clockhands_height),
                            true);

            scaledmintuehanddim = Bitmap.createScaledBitmap
                    (mintuehanddim,
                            (int)(mintuehand.getWidth() * Scaled_clockhands_width),
                            (int)(mintuehand.getHeight() * Scaled_clockhands_height),
                            true);





            // Each hand bitmap is centred on the screen centre before rotating, so each image's
            // own centre is the pivot. save and restore keep each rotation from adding to the
            // next.
            if (!isInAmbientMode()) {
                canvas.save();
                  // Each hour is 30 degrees: at 3:30:15, hourss ≈ 3.504 gives about 105.1 degrees,
                  // and the minute hand gets 6 × 30.25 = 181.5 degrees.
                  canvas.rotate(30.0f * hourss, centerX, centerY);
                canvas.drawBitmap(scaledhourhand, centerX - scaledhourhand.getWidth() / 2.0f, centerY - scaledhourhand.getHeight() / 2.0f, scaledmFilterPaint);
                canvas.restore();

                canvas.save();
                canvas.rotate(6.0f * minutess, centerX, centerY);
                canvas.drawBitmap(scaledmintuehand, centerX - scaledmintuehand.getWidth() / 2.0f, centerY - scaledmintuehand.getHeight() / 2.0f, scaledmFilterPaint);
                canvas.restore();

                // Only the whole second is used, so the second hand jumps 6 degrees at a time in
                // step with the one-second tick; 15 seconds gives 90 degrees.
                float secondrotation = mCalendar.get(Calendar.SECOND) * 6;
                canvas.save();
                canvas.rotate(secondrotation, centerX, centerY);
                canvas.drawBitmap(scaledsecond,
                        centerX - scaledsecond.getWidth() / 2.0f,
                        centerY - scaledsecond.getHeight() / 2.0f,
                        scaledmFilterPaint);
                canvas.restore();
            } else {
                // Ambient frames draw only the dim hour and minute hands, without bitmap
                // filtering.
                canvas.save();
                canvas.rotate(30.0f * hourss, centerX, centerY);
                canvas.drawBitmap(scaledhourhanddim, centerX - scaledhourhanddim.getWidth() / 2.0f, centerY - scaledhourhanddim.getHeight() / 2.0f, lowbitfilerpaint);
                canvas.restore();
                        canvas.save();
                        canvas.rotate(6.0f * minutess, centerX, centerY);
                        canvas.drawBitmap(scaledmintuehanddim, centerX - scaledmintuehanddim.getWidth() / 2.0f, centerY - scaledmintuehanddim.getHeight() / 2.0f, lowbitfilerpaint);
                        canvas.restore();
            }

        }

        /**
         * Width and height of the last frame drawn, written at the start of each onDraw.
         */
        int customwidth ;
        int customheight ;

        //--------------------------------------------------------------------------//

        @Override
        public void onTapCommand(int tapType, int x, int y, long eventTime) {
            // Every tap type records its position and triggers a redraw; only TAP_TYPE_TAP changes
            // the theme.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Tap Command: " + tapType);
            }
            mTouchCoordinateX = x;
            mTouchCoordinateY = y;
            switch (tapType) {

                // Each tap cycles to the next color theme and stores it
                case TAP_TYPE_TAP:


                    // Counter values 1 to 7 select themes 2 to 8, and 8 selects theme 1 and resets
                    // the counter to 0, giving the cycle 2, 3, ..., 8, 1, 2. Because the counter
                    // starts at 0 for each engine, the first tap always selects theme 2, whatever
                    // theme was stored.
                    Touchcolorswitcher++;
                    if(Touchcolorswitcher ==1){
                        colorswitcher = 2;
                    }else if(Touchcolorswitcher == 2){
                        colorswitcher = 3;
                    }else if(Touchcolorswitcher == 3){
                        colorswitcher = 4;
                    }else if(Touchcolorswitcher == 4){
                        colorswitcher = 5;
                    }else if(Touchcolorswitcher == 5){
                        colorswitcher = 6;
                    }else if(Touchcolorswitcher == 6){
                        colorswitcher = 7;
                    }else if(Touchcolorswitcher == 7){
                        colorswitcher = 8;
                    }else if(Touchcolorswitcher == 8){
                        colorswitcher = 1;
                        Touchcolorswitcher = 0;
                    }
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the redraw below already reads the new theme.
                    SharedPreferences.Editor editor = sharedpreferencesSettings.edit();
                    editor.putInt("colorswitcher",colorswitcher);
                    editor.apply();

                    break;







            }
            // Redraws for every tap type, not only for theme changes.
            invalidate();
        }

        //--------------------------------------------------------------------------//

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Showing the face registers the receivers and resets the clock's zone; hiding it
            // unregisters them. Either way updateTimer then starts or stops the per-second loop.
            super.onVisibilityChanged(visible);

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onVisibilityChanged: " + visible);
            }

            if (visible) {
                registerReceiver();
                IntentFilter filter = new IntentFilter(Intent.ACTION_PROVIDER_CHANGED);

                filter.addDataScheme("content");
                filter.addDataAuthority("com.google.android.wearable.provider.calendar", null);

                // Make sure we update to the current time
                mCalendar.setTimeZone(TimeZone.getDefault());
            } else {
                unregisterReceiver();
            }
            // Runs after the receivers have been registered or unregistered; it starts the loop
            // only if the face is visible and interactive.
            updateTimer();
        }

        /**
         * Does nothing unless registerReceiver ran since the last unregister. It removes the time
         * zone receiver, the local message receiver and the battery receiver.
         */
        private void unregisterReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                mRegisteredTimeZoneReceiver = false;
                AnalogWatchFaceService.this.unregisterReceiver(mTimeZoneReceiver);
                LocalBroadcastManager.getInstance(AnalogWatchFaceService.this).unregisterReceiver(messageReceiver);
                if (mBatteryLevelReceiver != null) {
                    AnalogWatchFaceService.this.unregisterReceiver(mBatteryLevelReceiver);
                    mBatteryLevelReceiver = null;
                }
            }
        }
        /**
         * Registers the time zone and battery receivers once per visible period; setting the flag
         * first makes a repeated call return without registering again.
         */
        private void registerReceiver() {
            if (!mRegisteredTimeZoneReceiver) {
                mRegisteredTimeZoneReceiver = true;

                IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED) ;
                AnalogWatchFaceService.this.registerReceiver(mTimeZoneReceiver, filter);


                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the new receiver is called with
                // the latest battery state right after it is registered.
                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                mBatteryLevelReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        DecimalFormat decim = new DecimalFormat("00");

                        // The level is turned into a percentage and formatted with at least two
                        // digits: 45 of 100 gives "45", 5 of 100 gives "05", and 100 of 100 gives
                        // "100".
                        mWatchLevel = decim.format((float)level/scale*100) ;


                    }
                };
                AnalogWatchFaceService.this.registerReceiver(mBatteryLevelReceiver, ifilter);
            }
        }





        /**
         * Restarts the tick loop from scratch, so at most one chain of tick messages is pending.
         */
        private void updateTimer() {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "updateTimer");
            }
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            if (shouldTimerBeRunning()) {
                // The first tick is sent at once, so the face redraws immediately and the handler
                // then aligns later ticks to whole seconds.
                mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }

        /**
         * True only when the face is visible and not in ambient mode; the handler checks it before
         * each reschedule, so the loop stops once either condition fails.
         */
        private boolean shouldTimerBeRunning() {
            return isVisible() && !isInAmbientMode();
        }
    }
}
