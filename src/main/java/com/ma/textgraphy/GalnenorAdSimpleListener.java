/*
 * Handles a load result for an ad layout that has no ad model attached. Error clears the
 * activity's isAdShown flag. Success sets the flag, attaches the ad view to the container and
 * slides it in. AdSimpleShownListener then uses this object's adLayout to call adShown once the
 * slide finishes.
 */
package com.ma.textgraphy;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.ma.textgraphy.view.customViews.GalnenorAdLayout;

/**
 * Uses the same add-and-slide flow as GalnenorAdLoadListener, but reports nothing through
 * pushedactions.
 */
class GalnenorAdSimpleListener implements GalnenorAdLayout.GalnenorAdListener {
    final DesignActivity outer;
    final RelativeLayout liner;
    final GalnenorAdLayout adLayout;

    GalnenorAdSimpleListener(DesignActivity designActivity, RelativeLayout liner, GalnenorAdLayout galnenorAdLayout) {
        this.outer = designActivity;
        this.liner = liner;
        this.adLayout = galnenorAdLayout;
    }

    @Override
    public void onError() {
        // Ad is not showed
        outer.isAdShown = false;
    }

    @Override
    public void onSuccess() {
        // Ad is showed
        outer.isAdShown = true;

        // Full container width, content height, aligned to the parent's right edge.
        RelativeLayout.LayoutParams bl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        liner.addView(adLayout, bl);

        Animation slide = AnimationUtils.loadAnimation(outer.getApplicationContext(), R.anim.slick);
        adLayout.startAnimation(slide);
        slide.setAnimationListener(new AdSimpleShownListener(this));
    }
}
