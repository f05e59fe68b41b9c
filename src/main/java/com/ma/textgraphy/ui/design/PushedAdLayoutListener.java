/*
 * Handles the load result of a pushed ad requested in PushedAdReceiver.onPushedReceived. On error
 * it marks no ad as shown and reports the failure with the ad's id. On success it marks the ad as
 * shown, attaches the layout to the container and starts the entry animation.
 * PushedAdAnimationEndListener then finishes the job, reading these fields back.
 */
package com.ma.textgraphy.ui.design;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.GalnenorAd;
import com.ma.textgraphy.view.customViews.GalnenorAdLayout;

class PushedAdLayoutListener implements GalnenorAdLayout.GalnenorAdListener
{
    final PushedAdReceiver receiver;
    final GalnenorAd galnenorAd;
    final RelativeLayout liner;
    final GalnenorAdLayout finalGalnenorAdLayout;

    PushedAdLayoutListener(final PushedAdReceiver receiver,
                           final GalnenorAd galnenorAd,
                           final RelativeLayout liner,
                           final GalnenorAdLayout finalGalnenorAdLayout)
    {
        this.receiver = receiver;
        this.galnenorAd = galnenorAd;
        this.liner = liner;
        this.finalGalnenorAdLayout = finalGalnenorAdLayout;
    }

    @Override
    public void onError()
    {
        // The flag is cleared before the failure is reported, so the activity already sees no ad
        // during pushedactions.
        receiver.designActivity.isAdShown = false;
        receiver.designActivity.pushedactions(3, 1, galnenorAd.getAdid());
    }

    @Override
    public void onSuccess()
    {
        // The flag is set before the view is added, so the activity treats the ad as shown while
        // its animation is still running.
        receiver.designActivity.isAdShown = true;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and content height, pinned to the right edge of the RelativeLayout container.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        liner.addView(finalGalnenorAdLayout, params);
        Animation anim = AnimationUtils.loadAnimation(receiver.designActivity.getApplicationContext(), R.anim.slick);
        finalGalnenorAdLayout.startAnimation(anim);

        // The listener is attached in the same call that starts the animation, before any frame is
        // drawn, so the end callback still reaches PushedAdAnimationEndListener.
        anim.setAnimationListener(new PushedAdAnimationEndListener(this));
    }
}
