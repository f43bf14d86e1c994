/*
 * Each a(ImageView) call starts its own thread, which decodes and posts the bitmap through a
 * main-looper Handler; uri and the crop flag are read on that thread, so set them before calling
 * a(ImageView).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the image loading library the app chains as gi.c(context).a(uri).c().a(imageView):
 * a small working loader. It reads "file:///android_asset/..." through the AssetManager and any
 * other uri through HttpURLConnection, decodes it with BitmapFactory off the main thread, and sets
 * the bitmap on the main thread, centre-cropped when c() was called.
 */
public class gi {
    private static final String TAG = "gi";
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final Context context;
    private String uri;
    private boolean centerCrop;

    private gi(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts a request for this context. */
    public static gi c(Context context) {
        return new gi(context);
    }

    /** The uri to load. */
    public gi a(String uri) {
        this.uri = uri;
        return this;
    }

    /** Centre-crops the image in its view. */
    public gi c() {
        centerCrop = true;
        return this;
    }

    /** Loads the uri and shows it in the view; a failed load leaves the view as it was. */
    public void a(final ImageView view) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try {
                    bitmap = decode();
                } catch (IOException e) {
                    Log.w(TAG, "cannot load " + uri, e);
                    return;
                }
                if (bitmap == null) {
                    Log.w(TAG, "cannot decode " + uri);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (centerCrop) {
                            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    private Bitmap decode() throws IOException {
        if (uri.startsWith(ASSET_PREFIX)) {
            try (InputStream in = context.getAssets().open(uri.substring(ASSET_PREFIX.length()))) {
                return BitmapFactory.decodeStream(in);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
