/*
 * Subclasses get a title-less, full-screen window as long as they call super.onCreate before
 * setContentView.
 */
package com.brinedor.starcamera.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's screens: no title bar and a full-screen window.
 */
public class FullscreenActivity extends Activity {

    protected boolean D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature request comes before super.onCreate because window features must be set
        // before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
