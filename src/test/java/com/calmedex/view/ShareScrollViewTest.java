/*
 * Robolectric tests for ShareScrollView, whose child 0 is a ViewGroup of rows, each with buttons
 * shareImage1 to 8 and labels shareText1 to 8. The default locale decides the first row's buttons,
 * so each test sets it and tearDown restores it. They cover single selection and callback
 * reporting, the international and China rows, and rows added later.
 */
package com.calmedex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inlight.ultra.fade.lightleak.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ShareCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareScrollViewTest {

    /**
     * JUnit builds a new instance per test, so this is the locale from before each test.
     */
    private final Locale locale = Locale.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void clickSelectsAButtonAndReportsItsKey() {
        Locale.setDefault(Locale.US);
        ShareScrollView view = new ShareScrollView(context);
        View row = row(view, 0);
        View twitter = row.findViewById(R.id.shareImage4);
        // Slot 1 holds Instagram and slot 4 Twitter in the international row.
        View instagram = row.findViewById(R.id.shareImage1);

        // Without a callback a click still selects.
        instagram.performClick();
        assertTrue(instagram.isSelected());

        final List<String> keys = new ArrayList<>();
        final List<ShareScrollView> views = new ArrayList<>();
        view.setCallback(new ShareCallback() {
            @Override
            public void onShareClick(String key, ShareScrollView source) {
                keys.add(key);
                views.add(source);
            }
        });
        twitter.performClick();

        assertTrue(twitter.isSelected());
        // Only one button is selected at a time: the new click clears the old one.
        assertFalse(instagram.isSelected());
        assertEquals(ShareScrollView.SHARE_TWITTER, keys.get(0));
        // The callback gets the ShareScrollView itself, not the clicked button.
        assertSame(view, views.get(0));
    }

    @Test
    public void buildsTheInternationalRow() {
        Locale.setDefault(Locale.UK);
        View row = row(new ShareScrollView(context), 0);

        // Expected label and background for slots 1 to 8, in order.
        String[] labels = {"Instagram", "Talk", "Line", "Twitter", "Facebook", "tumblr", "Messenger", "sina"};
        int[] images = {R.drawable.share_instagram, R.drawable.share_talk, R.drawable.share_line,
                R.drawable.share_twitter, R.drawable.share_fb, R.drawable.share_tumblr,
                R.drawable.share_fb_message, R.drawable.share_sina};
        int[] texts = {R.id.shareText1, R.id.shareText2, R.id.shareText3, R.id.shareText4,
                R.id.shareText5, R.id.shareText6, R.id.shareText7, R.id.shareText8};
        int[] buttons = {R.id.shareImage1, R.id.shareImage2, R.id.shareImage3, R.id.shareImage4,
                R.id.shareImage5, R.id.shareImage6, R.id.shareImage7, R.id.shareImage8};
        for (int i = 0; i < 8; i++) {
            assertEquals(labels[i], ((TextView) row.findViewById(texts[i])).getText().toString());
            // getCreatedFromResId gives the drawable resource the background was made from.
            assertEquals(images[i], shadowOf(row.findViewById(buttons[i]).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void buildsTheChinaRowFromXml() {
        Locale.setDefault(Locale.CHINA);
        // hideMomentItem is passed as from XML, through an attribute set for the two-argument
        // constructor.
        ShareScrollView view = new ShareScrollView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hideMomentItem, "true").build());
        View row = row(view, 0);

        // The China locale still gives a single row.
        assertEquals(1, ((ViewGroup) view.getChildAt(0)).getChildCount());
        // The China row reorders slots: Facebook's label moves to slot 6 and Instagram's image to
        // slot 5.
        assertEquals("新浪微博", ((TextView) row.findViewById(R.id.shareText1)).getText().toString());
        assertEquals("Facebook", ((TextView) row.findViewById(R.id.shareText6)).getText().toString());
        assertEquals(R.drawable.share_instagram,
                shadowOf(row.findViewById(R.id.shareImage5).getBackground()).getCreatedFromResId());
        // This build's package is neither palette build, so dividers 2 and 4 are hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.lineHorizLayout1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lineHorizLayout2).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.lineHorizLayout3).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lineHorizLayout4).getVisibility());
    }

    @Test
    public void addedRowsTakeTheBackgroundAndTheNewFlag() {
        Locale.setDefault(Locale.US);
        ShareScrollView view = new ShareScrollView(context);
        // Five groups of a drawable and two strings; the second group carries "sync_instagram",
        // and the new row lands at index 1.
        view.addItem(R.drawable.share_fb, "a", "A", R.drawable.share_qq, "sync_instagram", "B",
                R.drawable.share_line, "c", "C", R.drawable.share_sina, "d", "D", R.drawable.share_talk, "e", "E");
        View added = row(view, 1);
        View flag = added.findViewById(R.id.flag_new2);

        // Set after addItem, yet both reach the added row, so the view applies them to rows that
        // already exist.
        view.setLayoutBackground(Color.RED);
        view.setInstagramNewViewVisibility(true);
        assertEquals(Color.RED, ((ColorDrawable) added.findViewById(R.id.relativelayout).getBackground()).getColor());
        assertEquals(View.VISIBLE, flag.getVisibility());

        view.setInstagramNewViewVisibility(false);
        // False gives INVISIBLE, not GONE, so the flag keeps its space.
        assertEquals(View.INVISIBLE, flag.getVisibility());
    }

    private static View row(ShareScrollView view, int index) {
        // Rows sit in the container at child 0.
        return ((ViewGroup) view.getChildAt(0)).getChildAt(index);
    }
}
