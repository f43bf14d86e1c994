/*
 * Wraps Context.getDrawable, which needs API level 21, and turns only Resources.NotFoundException
 * into null; other exceptions still propagate, and callers must check for null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Looks up drawables by resource id.
 */
public class DrawableUtil {

    /**
     * The drawable with this id, or null when the id can't be resolved.
     */
    public static Drawable getDrawable(Context context, int resId) {
        try {
            return context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
