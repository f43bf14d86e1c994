/*
 * Every call only logs; the real agent records events for Flurry.
 */
package com.flurry.android;

import android.util.Log;

/**
 * Stand-in for the Flurry analytics agent, a service that is not rebuilt here: settings are logged
 * and events go to Logcat.
 */
public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static void setCaptureUncaughtExceptions(boolean capture) {
        Log.d(TAG, "captureUncaughtExceptions=" + capture);
    }

    public static void setReportLocation(boolean report) {
        Log.d(TAG, "reportLocation=" + report);
    }

    public static void setContinueSessionMillis(long millis) {
        Log.d(TAG, "continueSessionMillis=" + millis);
    }

    public static void logEvent(String event) {
        Log.i(TAG, "event " + event);
    }
}
