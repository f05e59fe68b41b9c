/*
 * Forces a 1:2 width-to-height shape by growing whichever side is too short, then measures the
 * children against those exact sizes.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MostatilLayoutLand extends LinearLayout {
    public MostatilLayoutLand(Context context) {
        super(context);
    }

    public MostatilLayoutLand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 300x400 becomes 300x600; 300x800 becomes 400x800. In the else branch height/2 is integer
        // division, so height 801 gives width 400.
        if (height < ((int) ((2.0 * width) + .5))) {
            height = ((int) ((2.0 * width) + .5));
        } else {
            width = ((int) ((height / 2) + .5));
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    }



}
