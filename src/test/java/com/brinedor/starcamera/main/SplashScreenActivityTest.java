/*
 * Robolectric tests for SplashScreenActivity: a launcher start broadcasts one install-shortcut
 * intent, then 1500 ms later opens MainActivity with fade_in and finishes; an ACTION_SEND start
 * with a stream does neither. Broadcasts are read from the application's shadow, which keeps every
 * one sent during the test.
 */
package com.brinedor.starcamera.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinedor.starcamera.camera.MainActivity;
import com.inlight.ultra.fade.lightleak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * The install-shortcut action, used to pick shortcut broadcasts out of all recorded ones.
     */
    private static final String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    /** Starts the app as a launcher does and prints what it saw; the README's start command. */
    @Test
    public void launchesFromLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Resolved through the manifest, proving exactly one launcher activity in the package.
        assertEquals(1, found.size());
        // Setting the resolved component makes the intent match what a real launcher sends.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        ViewGroup content = (ViewGroup) shadow.getContentView();
        // Child 1 of the content view is taken as the title, so this depends on the layout's
        // order.
        TextView title = (TextView) content.getChildAt(1);
        // Printed lines are the run's visible output; the assertions decide pass or fail.
        System.out.println("launcher activity: " + launcher.getComponent().getClassName()
                + ", showing \"" + title.getText() + "\"");
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());

        List<Intent> shortcuts = shortcutBroadcasts();
        assertEquals(1, shortcuts.size());
        Intent shortcut = shortcuts.get(0);
        Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        System.out.println("broadcast " + shortcut.getAction() + ": name \""
                + shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME) + "\", duplicate "
                + shortcut.getBooleanExtra("duplicate", true) + ", opens " + target.getComponent().getClassName());
        assertEquals(splash.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The default is true, so false proves the extra was set to false.
        assertFalse(shortcut.getBooleanExtra("duplicate", true));
        assertEquals(SplashScreenActivity.class.getName(), target.getComponent().getClassName());
        // The shortcut reopens the splash as a launcher start.
        assertTrue(target.hasCategory(Intent.CATEGORY_LAUNCHER));

        // Nothing is started before the delay runs.
        assertNull(shadow.getNextStartedActivity());
        // Advances the main looper's clock by 1500 ms, running the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadow.getNextStartedActivity();
        System.out.println("after 1500 ms: opened " + next.getComponent().getClassName()
                + ", splash finishing " + splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The enter animation set for the transition to MainActivity.
        assertEquals(R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());

        // The shortcut is made on the first launch only.
        Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup();
        // A second launch in the same application records no new broadcast, so the first-launch
        // state outlives the first activity.
        assertEquals(1, shortcutBroadcasts().size());
    }

    @Test
    public void shareLaunchWithStreamStaysOnSplash() {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://x/1"));
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, send).setup().get();

        // The same 1500 ms as a launcher start, so a missing start cannot be put down to timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertTrue(shortcutBroadcasts().isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    private static List<Intent> shortcutBroadcasts() {
        List<Intent> result = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (INSTALL_SHORTCUT.equals(intent.getAction())) {
                result.add(intent);
            }
        }
        return result;
    }
}
