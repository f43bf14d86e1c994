/*
 * Always false, unlike the SDK after sdkInitialize.
 */
package com.facebook;

/**
 * Stand-in for the Facebook SDK, a sign-in and analytics service that is not rebuilt here. Nothing
 * in this build initialises it, so it reports that it is not initialised.
 */
public final class FacebookSdk {

    public static boolean isInitialized() {
        return false;
    }
}
