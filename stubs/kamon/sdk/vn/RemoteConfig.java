/*
 * init only logs the package name.
 */
package kamon.sdk.vn;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's remote configuration service, which is not rebuilt here: init only
 * logs, and no configuration is fetched.
 */
public class RemoteConfig {

    public void init(Context context) {
        Log.d("RemoteConfig", "init for " + context.getPackageName());
    }
}
