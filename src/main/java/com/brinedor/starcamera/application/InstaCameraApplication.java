/*
 * Holds a static reference to the running Application, assigned in onCreate, so getInstance
 * returns null until the framework has created the application object.
 */
package com.brinedor.starcamera.application;

import android.app.Application;

public class InstaCameraApplication extends Application {

    private static InstaCameraApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The running application, set when it is created.
     */
    public static InstaCameraApplication getInstance() {
        return instance;
    }
}
