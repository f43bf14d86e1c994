/*
 * Builds a scrolling panel of share buttons and turns a tap on any of them into a key string for a
 * ShareCallback. Construction reads the optional hideMomentItem attribute, then init makes one
 * vertical LinearLayout the scroll view's child and fills it with a single row chosen by the
 * default locale's language: a six-slot row from addItemChina for "zh", or an eight-slot row from
 * addItem otherwise. Each add method inflates a row layout, then labels, tags, styles and wires
 * each button before the row is shown. The listeners share mCurSelectedItem and mCallback, so
 * clicks keep at most one button selected across all rows. fillLayout points at the last row
 * built, and instragramNewView points at the flag of the last slot keyed "sync_instagram";
 * setLayoutBackground and setInstagramNewViewVisibility act on those.
 */
package com.calmedex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.inlight.ultra.fade.lightleak.R;
import com.brinedor.starcamera.application.InstaCameraApplication;

import java.util.Locale;

import unnamed.DrawableUtil;
import unnamed.ShareCallback;

/**
 * A vertically scrolling list of share buttons. Each add method inflates one row and appends it to
 * mLayout. Clicking a button marks it selected and reports its key string to the ShareCallback.
 */
public class ShareScrollView extends ScrollView {
	private static final String TAG = "ShareScrollView";
	/**
	 * Sole direct child of this ScrollView, which hosts only one child, so every row goes into
	 * this vertical layout instead of into the scroll view itself.
	 */
	private LinearLayout mLayout;

	/**
	 * Null until a slot whose key equals "sync_instagram", ignoring case, is built. It is only
	 * reassigned on such a match, so a later row without that key leaves it pointing at an earlier
	 * row's flag. None of the SHARE_ keys init passes match, so after construction alone it stays
	 * null.
	 */
	private View instragramNewView;
	/**
	 * Shared by the listeners of every row, which is what lets a click in one row clear the
	 * selection made in another. It is null until the first click.
	 */
	private View mCurSelectedItem;
	/**
	 * Read at click time, not at build time, so a callback set after the rows exist still receives
	 * their clicks. While it is null a click only changes the selection.
	 */
	private ShareCallback mCallback;
	/**
	 * Overwritten by every add call with the RelativeLayout of the row just inflated, so
	 * setLayoutBackground colours only the most recent row.
	 */
	private RelativeLayout fillLayout;

	/**
	 * These keys become button tags and are the exact strings a ShareCallback receives from
	 * onShareClick.
	 */
	public static final String SHARE_INSTAGRAM = "SHARE_INSTAGRAM";
	public static final String SHARE_FB = "SHARE_FB";
	public static final String SHARE_FB_MESSAGE = "SHARE_FB_MESSAGE";
	public static final String SHARE_TWITTER = "SHARE_TWITTER";
	public static final String SHARE_TALK = "SHARE_TALK";
	public static final String SHARE_LINE = "SHARE_LINE";
	public static final String SHARE_WECHAT = "SHARE_WECHAT";
	public static final String SHARE_TIMELINE = "SHARE_TIMELINE";

	public static final String SHARE_SINA = "SHARE_SINA";
	public static final String SHARE_QQ = "SHARE_QQ";
	public static final String SHARE_TUMBLR = "SHARE_TUMBLR";

	/**
	 * This is set only from the hideMomentItem attribute of R.styleable.ShareScrollView, and it
	 * only affects the fourth divider in addItemChina.
	 */
	private boolean hideMomentItem = false;

	/**
	 * Can be called at any time. Rows that already exist use the new callback on their next click,
	 * because the listeners read the field rather than a copy.
	 */
	public void setCallback(ShareCallback callback) {
		mCallback = callback;
	}

	/**
	 * Code-only construction has no attributes to read, so hideMomentItem stays false.
	 */
	public ShareScrollView(Context context) {
		super(context);
		init();
	}

	public ShareScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attribute is read before init runs, because init may build the Chinese row, and that
		// row's fourth divider depends on hideMomentItem. Reading it after init would have no
		// effect on the row already built.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShareScrollView);
		// The current field value is the default, so a missing attribute leaves it false.
		hideMomentItem = ta.getBoolean(R.styleable.ShareScrollView_hideMomentItem, hideMomentItem);
		// Returns the TypedArray to the framework pool, which must happen once it has been read.
		ta.recycle();
		init();
	}

	/**
	 * Called once from each constructor. A later locale change does not rebuild the rows.
	 */
	private final void init() {

		mLayout = new LinearLayout(getContext());
		// FILL_PARENT is the older name for MATCH_PARENT, so the list spans the scroll view's
		// width and grows in height with its rows.
		LinearLayout.LayoutParams _layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mLayout.setLayoutParams(_layoutParams);
		mLayout.setOrientation(LinearLayout.VERTICAL);

		addView(mLayout);

		mLayout.removeAllViews();

		// Chinese locale gets the domestic share set, everyone else the international one
		if (Locale.getDefault().getLanguage().compareTo("zh") == 0) {
			// compareTo returns 0 only for an exact match, so only the language code "zh" takes
			// this branch. Its fifth slot (Instagram) gets its background through
			// setBackgroundResource inside addItemChina, not through DrawableUtil.
			addItemChina(R.drawable.share_sina, SHARE_SINA, "新浪微博", R.drawable.share_wechat, SHARE_WECHAT, "微信好友", R.drawable.share_qq, SHARE_QQ, "QQ",
					R.drawable.share_timeline, SHARE_TIMELINE, "朋友圈", R.drawable.share_instagram, SHARE_INSTAGRAM, "Instagram",
					R.drawable.share_fb, SHARE_FB, "Facebook");

		} else {
			// The eight-triplet overload is resolved here by argument count. For example, "ja" or
			// "en" both land in this branch and get all eight buttons in one row.
			addItem(
					R.drawable.share_instagram, SHARE_INSTAGRAM, "Instagram",
					R.drawable.share_talk, SHARE_TALK, "Talk",
					R.drawable.share_line, SHARE_LINE, "Line",
					R.drawable.share_twitter, SHARE_TWITTER, "Twitter",
					R.drawable.share_fb, SHARE_FB, "Facebook",
					R.drawable.share_tumblr, SHARE_TUMBLR, "tumblr",
					R.drawable.share_fb_message, SHARE_FB_MESSAGE, "Messenger",
					R.drawable.share_sina, SHARE_SINA, "sina"
					);

		}



	}



	/**
	 * INVISIBLE, not GONE, keeps the flag's space in the layout, so showing and hiding it does not
	 * shift the button around it. The call does nothing while no "sync_instagram" slot has been
	 * built.
	 */
	public void setInstagramNewViewVisibility(boolean isVisible)
	{
		if(instragramNewView!=null)
		{
			instragramNewView.setVisibility( isVisible?View.VISIBLE:View.INVISIBLE);
		}
	}

	/**
	 * Acts on the most recently added row only. Earlier rows keep their colours.
	 */
	public void setLayoutBackground(int color) {
		fillLayout.setBackgroundColor(color);
	}

	/**
	 * Builds a five-slot row. In each triplet, the int is a background resource id for
	 * DrawableUtil.getDrawable, text is stored as the button tag and passed to the callback, and
	 * like is the label shown. Only Resources.NotFoundException is caught; any other exception
	 * reaches the caller.
	 */
	public void addItem(int resIds1, final String text1, String like1, int resIds2, final String text2, String like2, int resIds3, final String text3, String like3,
			int resIds4, final String text4, String like4, int resIds5, final String text5, String like5) {

		try {
			LayoutInflater _inflater = LayoutInflater.from(getContext());
			// With a null root, the row's own layout_ attributes from the XML are not applied;
			// mLayout assigns its default LinearLayout params when the row is added at the end.
			View _view = _inflater.inflate(R.layout.share_item, null);

			fillLayout = (RelativeLayout) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.relativelayout);

			// item 1
			View btnLayout1 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage1);
			TextView txtView1 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText1);

			// The key is compared ignoring case. For example, "SYNC_INSTAGRAM" in slot 3 makes
			// instragramNewView the flag_new3 view of this row.
			if(text1.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new1);
			}

			View cutView1 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout1);

			txtView1.setText(like1);
			// The listener reads the key back from this tag, so the callback receives the string
			// stored on the view at click time.
			btnLayout1.setTag(text1);
			btnLayout1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only a different button clears the old selection. A second click on the same
					// button skips this block but still reaches the callback below.
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					// Set on every click, including repeats. A button is only deselected when
					// another button is clicked.
					v.setSelected(true);
					if (mCallback != null) {

						// Passes this scroll view so the callback can reach the panel, for example
						// to call setInstagramNewViewVisibility.
						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			// When DrawableUtil.getDrawable returns null, the button keeps whatever background the
			// inflated layout gave it.
			Drawable tempDrawable = DrawableUtil.getDrawable(getContext(), resIds1);
			if (tempDrawable != null) {
				btnLayout1.setBackgroundDrawable(tempDrawable);
			}

			// item 2

			if(text2.equalsIgnoreCase("sync_instagram"))
			{
				// A match here replaces any flag found for slot 1, so when several slots match,
				// the last one in slot order wins.
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new2);
			}
			View btnLayout2 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage2);
			TextView txtView2 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText2);
			View cutView2 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout2);

			txtView2.setText(like2);
			btnLayout2.setTag(text2);
			btnLayout2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			// Same rule as slot 1: a null drawable leaves the layout's own background in place.
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds2);
			if (tempDrawable != null) {
				btnLayout2.setBackgroundDrawable(tempDrawable);
			}

			// item 3
			if(text3.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new3);
			}
			View btnLayout3 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage3);
			TextView txtView3 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText3);
			View cutView3 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout3);

			txtView3.setText(like3);
			btnLayout3.setTag(text3);
			btnLayout3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {

							mCurSelectedItem.setSelected(false);

						}
						mCurSelectedItem = v;

					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds3);
			if (tempDrawable != null) {
				btnLayout3.setBackgroundDrawable(tempDrawable);
			}

			// item 4

			if(text4.equalsIgnoreCase("sync_instagram"))
			{
				// Slot 4 uses flag_new4; the flag ids follow the slot number.
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new4);
			}
			View btnLayout4 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage4);
			TextView txtView4 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText4);
			View cutView4 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout4);

			txtView4.setText(like4);
			btnLayout4.setTag(text4);
			btnLayout4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds4);
			if (tempDrawable != null) {
				btnLayout4.setBackgroundDrawable(tempDrawable);
			}

			// item 5
			if(text5.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new5);
			}
			View btnLayout5 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage5);
			TextView txtView5 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText5);
			View cutView5 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout8);

			txtView5.setText(like5);
			btnLayout5.setTag(text5);
			btnLayout5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			// Last background of the row. Any Resources.NotFoundException raised up to here skips
			// the addView below.
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds5);
			if (tempDrawable != null) {
				btnLayout5.setBackgroundDrawable(tempDrawable);
			}

			// Appending is the final step, so a row that fails midway is never shown. fillLayout,
			// and possibly instragramNewView, may still point at views from that dropped row.
			mLayout.addView(_view);

		} catch (Resources.NotFoundException e) {
			Log.e(TAG, e.getMessage());

			// The exception is also reported to Crashlytics, so a missing resource shows up off
			// the device, and the constructor still finishes without this row.
			Crashlytics.logException(e);
		}
	}



	/**
	 * Same steps as the five-slot overload for eight triplets in the share_item layout, with ids 1
	 * to 8. It appends the row after any existing rows rather than replacing them. Only
	 * Resources.NotFoundException is caught.
	 */
	public void addItem(int resIds1, final String text1, String like1, int resIds2, final String text2, String like2, int resIds3, final String text3, String like3,
			int resIds4, final String text4, String like4, int resIds5, final String text5, String like5, int resIds6, final String text6, String like6, int resIds7,
			final String text7, String like7, int resIds8, final String text8, String like8) {

		try {
			LayoutInflater _inflater = LayoutInflater.from(getContext());
			View _view = _inflater.inflate(R.layout.share_item, null);

			// Replaces fillLayout on every call, whether or not this row is later added.
			fillLayout = (RelativeLayout) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.relativelayout);

			// item 1
			View btnLayout1 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage1);
			TextView txtView1 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText1);

			// Every one of the eight slots repeats this check, so the flag follows the last
			// matching slot.
			if(text1.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new1);
			}

			View cutView1 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout1);

			txtView1.setText(like1);
			btnLayout1.setTag(text1);
			btnLayout1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						// The string arrives as the tag set on this button, which is text1 here.
						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			// A null result leaves the background defined by the share_item layout.
			Drawable tempDrawable = DrawableUtil.getDrawable(getContext(), resIds1);
			if (tempDrawable != null) {
				btnLayout1.setBackgroundDrawable(tempDrawable);
			}

			// item 2

			if(text2.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new2);
			}
			View btnLayout2 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage2);
			TextView txtView2 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText2);
			View cutView2 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout2);

			txtView2.setText(like2);
			btnLayout2.setTag(text2);
			btnLayout2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds2);
			if (tempDrawable != null) {
				btnLayout2.setBackgroundDrawable(tempDrawable);
			}

			// item 3
			if(text3.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new3);
			}
			View btnLayout3 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage3);
			TextView txtView3 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText3);
			View cutView3 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout3);

			txtView3.setText(like3);
			btnLayout3.setTag(text3);
			btnLayout3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {

							mCurSelectedItem.setSelected(false);

						}
						mCurSelectedItem = v;

					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds3);
			if (tempDrawable != null) {
				btnLayout3.setBackgroundDrawable(tempDrawable);
			}

			// item 4
			if(text4.equalsIgnoreCase("sync_instagram"))
			{
				// Reassigns the shared flag field only on a match; otherwise the earlier value
				// survives.
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new4);
			}
			View btnLayout4 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage4);
			TextView txtView4 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText4);
			View cutView4 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout4);

			txtView4.setText(like4);
			btnLayout4.setTag(text4);
			btnLayout4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds4);
			if (tempDrawable != null) {
				btnLayout4.setBackgroundDrawable(tempDrawable);
			}

			// item 5
			if(text5.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new5);
			}
			View btnLayout5 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage5);
			TextView txtView5 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText5);
			View cutView5 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout5);

			txtView5.setText(like5);
			btnLayout5.setTag(text5);
			btnLayout5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds5);
			if (tempDrawable != null) {
				btnLayout5.setBackgroundDrawable(tempDrawable);
			}

			// item 6
			if(text6.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new6);
			}
			View btnLayout6 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage6);
			TextView txtView6 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText6);
			View cutView6 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout6);

			txtView6.setText(like6);
			btnLayout6.setTag(text6);
			btnLayout6.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						// Slot 6 reports its tag, text6, the same way as the other slots.
						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds6);
			if (tempDrawable != null) {
				btnLayout6.setBackgroundDrawable(tempDrawable);
			}

			// item 7
			if(text7.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new7);
			}
			View btnLayout7 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage7);
			TextView txtView7 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText7);
			View cutView7 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout7);

			txtView7.setText(like7);
			btnLayout7.setTag(text7);
			btnLayout7.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds7);
			if (tempDrawable != null) {
				btnLayout7.setBackgroundDrawable(tempDrawable);
			}

			// item 8
			if(text8.equalsIgnoreCase("sync_instagram"))
			{
				// Slot 8 is the last candidate for the flag in this row.
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new8);
			}
			View btnLayout8 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage8);
			TextView txtView8 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText8);
			View cutView8 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout8);

			txtView8.setText(like8);
			btnLayout8.setTag(text8);
			btnLayout8.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds8);
			if (tempDrawable != null) {
				btnLayout8.setBackgroundDrawable(tempDrawable);
			}

			// Reached only when all eight slots were built without a Resources.NotFoundException.
			mLayout.addView(_view);

		} catch (Resources.NotFoundException e) {
			// Logs the missing resource, then reports it like the five-slot overload does, and
			// this row is not shown.
			Log.e(TAG, e.getMessage());

			Crashlytics.logException(e);
		}
	}



	/**
	 * Six-slot row from the share_item_china layout. Unlike the two addItem overloads, it clears
	 * mLayout first, so after it runs this is the only row. Slots 2 and 4 may hide their dividers
	 * depending on the running package name and hideMomentItem, and slot 5 takes its background
	 * straight from its resource id.
	 */
	public void addItemChina(int resIds1, final String text1, String like1, int resIds2, final String text2, String like2, int resIds3, final String text3,
			String like3, int resIds4, final String text4, String like4, int resIds5, final String text5, String like5, int resIds6, final String text6,
			String like6) {

		// Clearing happens before inflation, so if inflation then throws
		// Resources.NotFoundException, the list is left empty.
		mLayout.removeAllViews();

		try {
			LayoutInflater _inflater = LayoutInflater.from(getContext());
			// A different layout from addItem, using the same view ids for the six slots.
			View _view = _inflater.inflate(R.layout.share_item_china, null);

			// Set from this row's layout, so setLayoutBackground colours the Chinese row after
			// this call.
			fillLayout = (RelativeLayout) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.relativelayout);

			// item 1
			View btnLayout1 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage1);
			TextView txtView1 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText1);

			if(text1.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new1);
			}

			View cutView1 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout1);
			txtView1.setText(like1);
			btnLayout1.setTag(text1);
			btnLayout1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			Drawable tempDrawable = DrawableUtil.getDrawable(getContext(), resIds1);
			if (tempDrawable != null) {
				btnLayout1.setBackgroundDrawable(tempDrawable);
			}

			// item 2

			if(text2.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new2);
			}

			View btnLayout2 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage2);
			TextView txtView2 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText2);
			View cutView2 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout2);

			// the divider is only kept in the palette paris/summer builds
			try {
				// The divider is hidden unless the package name matches one of the two listed
				// names, ignoring case. For example, a package equal to the first name makes the
				// first test false, so the && is false and the divider stays visible; any other
				// name makes both tests true and the divider goes GONE.
				if (!InstaCameraApplication.getInstance().getPackageName().equalsIgnoreCase("com.brinedor.palette.paris")

						&& !InstaCameraApplication.getInstance().getPackageName().equalsIgnoreCase("com.brinedor.palette.summer")) {

					cutView2.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			txtView2.setText(like2);
			btnLayout2.setTag(text2);

			btnLayout2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds2);
			if (tempDrawable != null) {
				btnLayout2.setBackgroundDrawable(tempDrawable);
			}

			// item 3

			if(text3.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new3);
			}

			View btnLayout3 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage3);
			TextView txtView3 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText3);
			View cutView3 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout3);

			txtView3.setText(like3);
			btnLayout3.setTag(text3);
			btnLayout3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds3);
			if (tempDrawable != null) {
				btnLayout3.setBackgroundDrawable(tempDrawable);
			}

			// item 4
			if(text4.equalsIgnoreCase("sync_instagram"))
			{
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new4);
			}
			View btnLayout4 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage4);
			TextView txtView4 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText4);

			View cutView4 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout4);

			try {
				// && binds tighter than ||, so this reads hideMomentItem || (not first name && not
				// second name). With hideMomentItem true the divider is hidden for every package.
				// With it false, the divider is hidden exactly as for slot 2.
				if (hideMomentItem
						|| !InstaCameraApplication.getInstance().getPackageName().equalsIgnoreCase("com.brinedor.palette.paris")

						&& !InstaCameraApplication.getInstance().getPackageName().equalsIgnoreCase("com.brinedor.palette.summer")) {

					cutView4.setVisibility(View.GONE);
				}

			}

			catch (Exception e) {
				// As with slot 2, an exception here leaves divider 4 as inflated and the row
				// continues.
				e.printStackTrace();
			}
			txtView4.setText(like4);
			btnLayout4.setTag(text4);
			btnLayout4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds4);
			if (tempDrawable != null) {
				btnLayout4.setBackgroundDrawable(tempDrawable);
			}

			// item 5

			if(text5.equalsIgnoreCase("sync_instagram"))
			{
				// Slot 5 may still take the flag even though its background is set differently
				// below.
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new5);
			}

			View btnLayout5 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage5);
			TextView txtView5 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText5);
			View cutView5 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout5);

			txtView5.setText(like5);
			btnLayout5.setTag(text5);
			btnLayout5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});

			// Unlike the other slots, item 5 sets its background straight from the resource id
			// rather than through DrawableUtil.getDrawable, so there is no null fallback. An id that
			// can't be resolved throws Resources.NotFoundException, and the catch below then drops
			// the whole row.
			btnLayout5.setBackgroundResource(resIds5);

			// item 6

			if(text6.equalsIgnoreCase("sync_instagram"))
			{
				// Slot 6 is the last chance in this row to take the flag.
				instragramNewView = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.flag_new6);
			}

			View btnLayout6 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareImage6);
			TextView txtView6 = (TextView) _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.shareText6);
			View cutView6 = _view.findViewById(com.inlight.ultra.fade.lightleak.R.id.lineHorizLayout6);


			txtView6.setText(like6);
			btnLayout6.setTag(text6);
			btnLayout6.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurSelectedItem != v) {
						if (mCurSelectedItem != null) {
							mCurSelectedItem.setSelected(false);
						}
						mCurSelectedItem = v;
					}

					v.setSelected(true);
					if (mCallback != null) {

						mCallback.onShareClick((String) v.getTag(), ShareScrollView.this);

					}
				}
			});
			tempDrawable = DrawableUtil.getDrawable(getContext(), resIds6);
			if (tempDrawable != null) {
				btnLayout6.setBackgroundDrawable(tempDrawable);
			}

			// Reached only if slot 5's setBackgroundResource and every other lookup succeeded.
			// Because the list was cleared first, this row is now the only child of mLayout.
			mLayout.addView(_view);

		} catch (Resources.NotFoundException e) {
			// A failure leaves the list empty, since removeAllViews already ran and this row is
			// not added.
			Log.e(TAG, e.getMessage());

			Crashlytics.logException(e);
		}
	}
}
