/*
 * Measures to the offered width and a height of width divided by 1.778, roughly 16:9, ignoring the
 * height spec.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MostatillayoutPort extends LinearLayout {

    public MostatillayoutPort(Context context) {
        super(context);
    }

    public MostatillayoutPort(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Truncated, so width 1080 gives height 607.
        int height = (int)(width / 1.778);


        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    }



}
