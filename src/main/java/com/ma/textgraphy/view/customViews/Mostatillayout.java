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
     * Both branches give a 2:1 width-to-height size. 300x200 becomes 150x75, because width is cut
     * to height/2 and height follows; 600x200 becomes 600x300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width < ((int) ((2.0 * height) + .5))) {
            width = ((int) ((height / 2) + .5));
            height = ((int) ((width / 2) + .5));
        } else {
            height = ((int) ((width / 2) + .5));
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    }



}
