/*
 * Ends the slide-in for an ad from GalnenorAdSimpleListener by calling adShown on that parent's ad
 * layout, with no pushedactions report.
 */
package com.ma.textgraphy;

import android.view.animation.Animation;

class AdSimpleShownListener implements Animation.AnimationListener {
    final GalnenorAdSimpleListener parent;

    AdSimpleShownListener(GalnenorAdSimpleListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Show ad shown
        parent.adLayout.adShown();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
