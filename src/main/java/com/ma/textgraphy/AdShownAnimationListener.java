/*
 * Runs when a loaded ad's slide-in animation ends. It reports the ad's id to the activity's
 * pushedactions with codes 3 and 2, then marks the ad layout as shown. It reaches all three
 * through the GalnenorAdLoadListener that created it.
 */
package com.ma.textgraphy;

import android.view.animation.Animation;

class AdShownAnimationListener implements Animation.AnimationListener {
    final GalnenorAdLoadListener parent;

    AdShownAnimationListener(GalnenorAdLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.outer.pushedactions(3, 2, parent.galnenorAd.getAdid());
        // Show ad shown
        parent.adLayout.adShown();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
