/*
 * Shows one filter group as a tile: an image, a name with a drop shadow, and a logo slot, all
 * taken from the view_filter_land layout that every constructor inflates into this frame.
 * handleFilterData fills the image and the name from a FilterGroup. For the picture it chooses
 * between a remote URL and an asset path, and for the name it chooses among three fields by
 * locale. The setters let callers set the image, the logo or the text directly instead.
 */
package com.brinedor.starcamera.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinedor.starcamera.camera.model.FilterGroup;
import com.inlight.ultra.fade.lightleak.R;

import unnamed.gi;
import unnamed.LocaleUtil;

public class FilterLandView extends FrameLayout {
    private static final String TAG = "FilterLandView";
    private ImageView ivContent;
    private ImageView ivNew;
    private ImageView ivLOGO;
    private TextView tvName;

    public FilterLandView(Context context) {
        super(context);
        initSelf();
    }

    public FilterLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf();
    }

    public FilterLandView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSelf();
    }


    /**
     * Runs from every constructor. Inflating with attachToRoot true adds the layout's views as
     * children of this frame, which is why the findViewById calls right after can find them.
     */
    private void initSelf() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_filter_land, this, true);

        ivContent = (ImageView) findViewById(com.inlight.ultra.fade.lightleak.R.id.iv_content);
        ivNew = (ImageView) findViewById(com.inlight.ultra.fade.lightleak.R.id.iv_new);
        ivLOGO = (ImageView) findViewById(com.inlight.ultra.fade.lightleak.R.id.iv_style_logo);
        tvName = (TextView) findViewById(R.id.tv_name);
        // Shadow with radius 5 and offsets of 5 horizontally and 3 vertically, in pixels, colored
        // gray_5e.
        tvName.setShadowLayer(5.0f, 5.0f, 3.0f,
                getResources().getColor(com.inlight.ultra.fade.lightleak.R.color.gray_5e));

    }


    /**
     * Does nothing for null input. Any exception is printed and swallowed, so the image may
     * already be updated when the name is not.
     */
    public void handleFilterData(FilterGroup filterData) {
        try {
            if(filterData != null ){

                // The prefix check on http also matches https addresses, which are passed through
                // unchanged.
                if (filterData.bigIcon != null && !filterData.bigIcon.isEmpty() && filterData.bigIcon.startsWith("http")) {

                    gi.c(getContext())
                            .a(filterData.bigIcon)
                            .c()
                            .a(ivContent);

                } else if (filterData.bigIcon != null && !filterData.bigIcon.isEmpty() ) {
                    gi.c(getContext())
                            .a(String.format("file:///android_asset/%s", filterData.bigIcon))
                            .c()
                            .a(ivContent);

                }

                // The _cn name is used in simplified Chinese, otherwise the _tw name in traditional
                // Chinese, otherwise groupName.
                if (LocaleUtil.isSimplifiedChinese()) {

                    tvName.setText(filterData.groupName_cn);
                } else if (LocaleUtil.isTraditionalChinese()) {

                    tvName.setText(filterData.groupName_tw);
                } else {
                    tvName.setText(filterData.groupName);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setContentResource(int resourceId) {

        ivContent.setImageResource(resourceId);
    }

    public void setStyleLogoResource(int resourceId) {

        ivLOGO.setImageResource(resourceId);
    }

    public void setText(String text) {
        tvName.setText(text);

    }
}
