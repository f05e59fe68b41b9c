/*
 * Keeps a 2:1 width-to-height shape whatever size the parent offers, so neither side ends up
 * smaller than its spec size, and measures children with exact specs.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Mostatillayout extends LinearLayout {
    public Mostatillayout(Context context) {
        super(context);
    }

    public Mostatillayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width is forced to at least twice the height. 300x200 becomes 400x200; otherwise height
     * becomes width/2, so 600x200 becomes 600x300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Height is recomputed from the enlarged width, so height 201 gives width 402 and height
        // 201.
        if (width < ((int) ((2.0 * height) + .5))) {
            width = ((int) ((2.0 * height) + .5));
            height = ((int) ((width / 2) + .5));
        } else {
            // Integer division, so a width of 601 gives height 300.
            height = ((int) ((width / 2) + .5));
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    }



}
