/*
 * Runnable that shares the handler and CheckView of the outer Splash activity, reached through its
 * two enclosing callback objects, and checks the two ad image views once per run.
 */
package com.ma.textgraphy;

import android.widget.ImageView;

// Re-posts itself until CheckView reports the two ad views, then clears the handler.
class Splash$MyPagerAdapter$3$1 implements Runnable {
    final Splash$MyPagerAdapter$3 this$2;
    final ImageView val$finalBtn2;
    final ImageView val$finalBtn3;
    final int val$freeSpace;

    Splash$MyPagerAdapter$3$1(Splash$MyPagerAdapter$3 callback, ImageView imageView, ImageView imageView2, int i) {
        this.this$2 = callback;
        this.val$finalBtn2 = imageView;
        this.val$finalBtn3 = imageView2;
        this.val$freeSpace = i;
    }

    @Override
    public void run() {
        boolean isViewInScreen = this.this$2.this$1.this$0.CheckView(this.val$finalBtn2, this.val$finalBtn3);
        if (isViewInScreen) {
            // Passing null removes every pending callback and message on that shared handler, not
            // just this runnable.
            this.this$2.this$1.this$0.handler.removeCallbacksAndMessages(null);
        } else {
            // The delay equals the freeSpace value; with the 250 passed in by the ad callback,
            // checks repeat about four times a second until CheckView returns true.
            this.this$2.this$1.this$0.handler.postDelayed(this, this.val$freeSpace);
        }
    }
}
