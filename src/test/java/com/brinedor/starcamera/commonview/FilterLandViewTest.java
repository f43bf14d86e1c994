/*
 * Robolectric tests for FilterLandView.handleFilterData: the name follows the default locale and
 * bigIcon is loaded by gi on a background thread. The default Locale is saved in setUp and
 * restored in tearDown because tests change it and LocaleUtil reads it on every call.
 */
package com.brinedor.starcamera.commonview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinedor.starcamera.camera.model.FilterGroup;
import com.inlight.ultra.fade.lightleak.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterLandViewTest {

    private Locale locale;
    private FilterLandView view;
    private ImageView content;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        view = new FilterLandView(RuntimeEnvironment.getApplication());
        // The view gi loads into; its drawable and scale type are what the tests check.
        content = (ImageView) view.findViewById(R.id.iv_content);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void showsAnAssetImageAndTheName() {
        Locale.setDefault(Locale.US);
        view.handleFilterData(group("filter.png"));

        // The test asset is 4 by 2 pixels; the http test serves the same file and checks height 2.
        assertEquals(4, awaitBitmap().getWidth());
        // CENTER_CROP shows the view asked gi to crop.
        assertEquals(ImageView.ScaleType.CENTER_CROP, content.getScaleType());
        assertEquals("Warm", name());
    }

    @Test
    public void loadsAnHttpImage() throws Exception {
        final byte[] png = Files.readAllBytes(Paths.get("src/test/assets/filter.png"));
        // Port 0 lets the system pick a free loopback port; backlog 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/big.png", exchange -> {
            // The exact length lets the client read the whole body; closing the stream ends the
            // exchange.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        try {
            view.handleFilterData(group("http://127.0.0.1:" + server.getAddress().getPort() + "/big.png"));
            assertEquals(2, awaitBitmap().getHeight());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void picksTheNameForTheLocale() {
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        // A null bigIcon keeps the name check apart from any image load.
        view.handleFilterData(group(null));
        assertEquals("暖色", name());

        // TRADITIONAL_CHINESE is zh_TW, so the tw name is chosen through the country.
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        view.handleFilterData(group(null));
        assertEquals("暖色調", name());

        // Any non-Chinese locale falls back to groupName.
        Locale.setDefault(Locale.GERMANY);
        view.handleFilterData(group(null));
        assertEquals("Warm", name());
    }

    @Test
    public void keepsTheImageWithoutABigIcon() throws Exception {
        // A known drawable first, so any change to it can be detected.
        view.setContentResource(R.drawable.ic_launcher);
        Drawable before = content.getDrawable();

        view.handleFilterData(group(""));
        // Gives a stray loader thread time to post before idle runs the main queue, so a late
        // replacement would still be caught.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(before, content.getDrawable());
    }

    private static FilterGroup group(String bigIcon) {
        FilterGroup group = new FilterGroup();
        group.bigIcon = bigIcon;
        group.groupName = "Warm";
        group.groupName_cn = "暖色";
        group.groupName_tw = "暖色調";
        return group;
    }

    private String name() {
        return ((TextView) view.findViewById(R.id.tv_name)).getText().toString();
    }

    /** The loader decodes off the main thread and posts the bitmap to it. */
    private Bitmap awaitBitmap() {
        // Up to 500 rounds of 10 ms, about 5 s; on timeout the drawable stays null and the
        // getBitmap call below fails with a NullPointerException.
        for (int i = 0; i < 500 && content.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ((BitmapDrawable) content.getDrawable()).getBitmap();
    }
}
