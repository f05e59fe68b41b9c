/*
 * Handles the load result of the tap-type ad built in PushedAdReceiver.onNoAd. It mirrors
 * PushedAdLayoutListener, but makes no pushedactions reports. On success it attaches and animates
 * the layout, and TapAdAnimationEndListener completes the display; on error it only clears the
 * shown flag.
 */
package com.ma.textgraphy.ui.design;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.ma.textgraphy.R;
import com.ma.textgraphy.view.customViews.GalnenorAdLayout;

class TapAdLayoutListener implements GalnenorAdLayout.GalnenorAdListener
{
    final PushedAdReceiver receiver;
    final RelativeLayout liner;
    final GalnenorAdLayout finalGalnenorAdLayout;

    TapAdLayoutListener(final PushedAdReceiver receiver,
                        final RelativeLayout liner,
                        final GalnenorAdLayout finalGalnenorAdLayout)
    {
        this.receiver = receiver;
        this.liner = liner;
        this.finalGalnenorAdLayout = finalGalnenorAdLayout;
    }

    @Override
    public void onSuccess()
    {
        // The flag is set before the view is attached, so the ad counts as shown while it is still
        // animating in.
        receiver.designActivity.isAdShown = true;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and content height, aligned to the right of the RelativeLayout container, the
        // same as for pushed ads.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        liner.addView(finalGalnenorAdLayout, params);
        Animation anim = AnimationUtils.loadAnimation(receiver.designActivity.getApplicationContext(), R.anim.slick);
        finalGalnenorAdLayout.startAnimation(anim);

        // The end listener is attached in the same call that starts the animation, which is still
        // before the first animated frame.
        anim.setAnimationListener(new TapAdAnimationEndListener(this));
    }

    @Override
    public void onError()
    {
        // Only the flag changes here; nothing is added to liner.
        receiver.designActivity.isAdShown = false;
    }
}
