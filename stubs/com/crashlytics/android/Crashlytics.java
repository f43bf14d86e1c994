/*
 * Only logs to Logcat; Crashlytics records non-fatal reports.
 */
package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for Crashlytics crash reporting, a service that is not rebuilt here: exceptions go to
 * Logcat.
 */
public final class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logged exception", throwable);
    }
}
