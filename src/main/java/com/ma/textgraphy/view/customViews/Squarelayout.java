/*
 * Forces this LinearLayout to a square whose side is the larger of the two measured spec sizes,
 * passed to super as EXACTLY.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Squarelayout extends LinearLayout {

  public Squarelayout(Context context) {
    super(context);
  }

  public Squarelayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wid = MeasureSpec.getSize(widthMeasureSpec);
    int hit = MeasureSpec.getSize(heightMeasureSpec);
    int rat = 1;
    // With rat at 1 both branches copy one size onto the other, so width 300 and height 400 become
    // 400 by 400.
    int maxx = (int) (((hit * rat) + 0.5));
    if (wid < maxx) {
      wid = maxx;
    } else {
      int max = wid / rat;
      hit = (int) ((max + 0.5));
    }
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(wid, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(hit, MeasureSpec.EXACTLY));
  }
}
