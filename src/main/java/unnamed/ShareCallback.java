/*
 * ShareScrollView calls this on each button click, passing itself, not the button, as the view.
 */
package unnamed;

import com.calmedex.view.ShareScrollView;

/**
 * Told which share button was clicked: its key (e.g. ShareScrollView.SHARE_TWITTER) and the view.
 */
public interface ShareCallback {
    void onShareClick(String key, ShareScrollView view);
}
