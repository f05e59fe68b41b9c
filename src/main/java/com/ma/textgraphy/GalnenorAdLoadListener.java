/*
 * Reacts to the result of loading an ad into a GalnenorAdLayout. On error it clears the activity's
 * isAdShown flag and reports the ad's id to pushedactions with codes 3 and 1. On success it sets
 * the flag, adds the ad view to the container and starts the slick slide-in. When that animation
 * ends, AdShownAnimationListener reads this object's outer, galnenorAd and adLayout fields to
 * report codes 3 and 2 and mark the ad shown.
 */
package com.ma.textgraphy;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.ma.textgraphy.view.customViews.GalnenorAdLayout;
import com.ma.textgraphy.data.models.GalnenorAd;

class GalnenorAdLoadListener implements GalnenorAdLayout.GalnenorAdListener {
    final DesignActivity outer;
    final GalnenorAd galnenorAd;
    final RelativeLayout liner;
    final GalnenorAdLayout adLayout;

    GalnenorAdLoadListener(DesignActivity designActivity, GalnenorAd galnenorAd, RelativeLayout liner, GalnenorAdLayout galnenorAdLayout) {
        this.outer = designActivity;
        this.galnenorAd = galnenorAd;
        this.liner = liner;
        this.adLayout = galnenorAdLayout;
    }

    @Override
    public void onError() {
        // Ad is not showed
        outer.isAdShown = false;
        outer.pushedactions(3, 1, galnenorAd.getAdid());
    }

    @Override
    public void onSuccess() {
        // Ad is showed
        outer.isAdShown = true;

        // The ad spans the container's full width at its own content height and is pinned to the
        // right edge.
        RelativeLayout.LayoutParams bl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        liner.addView(adLayout, bl);

        Animation slide = AnimationUtils.loadAnimation(outer.getApplicationContext(), R.anim.slick);
        adLayout.startAnimation(slide);
        slide.setAnimationListener(new AdShownAnimationListener(this));
    }
}
