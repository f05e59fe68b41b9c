/*
 * Animation listener that, once a removal animation ends, frees the ad view's resources and takes
 * ad layouts out of their RelativeLayout container. The constructor captures the activity, the ad
 * view and the container, and only onAnimationEnd does any work, since the start and repeat
 * callbacks are empty.
 */
package com.ma.textgraphy;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ma.textgraphy.view.customViews.GalnenorAdLayout;

class AdRemoveAnimationAltListener implements Animation.AnimationListener {
    final DesignActivity outer;
    final GalnenorAdLayout adLayout;
    final RelativeLayout liner;

    AdRemoveAnimationAltListener(DesignActivity designActivity, GalnenorAdLayout galnenorAdLayout, RelativeLayout liner) {
        this.outer = designActivity;
        this.adLayout = galnenorAdLayout;
        this.liner = liner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Release the ad and remove it from the container once the animation has ended
        adLayout.releaseMemory();
        // The bound calls getChildCount on every pass, so it shrinks as children are removed and
        // the index never runs past the end.
        for (int n = 0; n < liner.getChildCount(); n++) {
            if ((liner.getChildAt(n) instanceof GalnenorAdLayout)) {
                liner.removeViewAt(n);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
