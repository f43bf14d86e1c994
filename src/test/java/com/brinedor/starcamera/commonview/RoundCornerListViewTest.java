/*
 * Tests that RoundCornerListView chooses its selector on ACTION_DOWN from the touched row: single
 * for a one-row list, up for the first, down for the last, middle in between. Lists are laid out
 * at 320 by 800 so rows have bounds, and touches go straight to onInterceptTouchEvent.
 */
package com.brinedor.starcamera.commonview;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.inlight.ultra.fade.lightleak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoundCornerListViewTest {

    @Test
    public void aSingleRowGetsTheSingleSelector() {
        RoundCornerListView list = list("only");
        touchRow(list, 0);
        assertEquals(R.drawable.round_corner_single, selector(list));
    }

    @Test
    public void picksTheSelectorByRowPosition() {
        RoundCornerListView list = list("first", "middle", "last");

        touchRow(list, 0);
        assertEquals(R.drawable.round_corner_up, selector(list));
        touchRow(list, 2);
        assertEquals(R.drawable.round_corner_down, selector(list));
        touchRow(list, 1);
        assertEquals(R.drawable.round_corner_middle, selector(list));

        // Below the last row no row is hit, and the selector stays.
        touch(list, list.getChildAt(2).getBottom() + 10);
        assertEquals(R.drawable.round_corner_middle, selector(list));
    }

    private static RoundCornerListView list(String... rows) {
        RoundCornerListView list = new RoundCornerListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, rows));
        // Without measure and layout the list has no child rows and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        return list;
    }

    private static void touchRow(RoundCornerListView list, int row) {
        View child = list.getChildAt(row);
        // The row's vertical midpoint, e.g. top 0 and bottom 48 give y 24.
        touch(list, (child.getTop() + child.getBottom()) / 2);
    }

    private static void touch(RoundCornerListView list, int y) {
        long now = SystemClock.uptimeMillis();
        // x 10 lies inside the 320-wide list; only y decides the row.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0);
        // Called directly: the selector choice is made on interception, so no full touch dispatch
        // is needed.
        list.onInterceptTouchEvent(down);
        down.recycle();
    }

    private static int selector(RoundCornerListView list) {
        // The resource id the selector drawable was inflated from, as recorded by Robolectric's
        // shadow.
        return shadowOf(list.getSelector()).getCreatedFromResId();
    }
}
