/*
 * Full-screen activity that only inflates R.layout.activity_main.
 */
package com.brinedor.starcamera.camera;

import android.os.Bundle;

import com.brinedor.starcamera.main.FullscreenActivity;
import com.inlight.ultra.fade.lightleak.R;

/**
 * The screen the splash opens. The camera itself is a device and is not rebuilt here: this shows a
 * plain placeholder layout.
 */
public class MainActivity extends FullscreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first, so the no-title and full-screen requests happen before setContentView
        // adds content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
