/*
 * The close handler in PushedAdReceiver sets this as the listener on its exit animation, so the ad
 * view is freed and detached only after it has animated out.
 */
package com.ma.textgraphy.ui.design;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ma.textgraphy.view.customViews.GalnenorAdLayout;

/**
 * Runs after a closed pushed ad's exit animation. It frees the ad layout, then removes
 * GalnenorAdLayout children from liner.
 */
class PushedAdCloseAnimationListener implements Animation.AnimationListener
{
    final PushedAdReceiver receiver;
    final GalnenorAdLayout finalGalnenorAdLayout;
    final RelativeLayout liner;

    PushedAdCloseAnimationListener(final PushedAdReceiver receiver, final GalnenorAdLayout finalGalnenorAdLayout, final RelativeLayout liner)
    {
        this.receiver = receiver;
        this.finalGalnenorAdLayout = finalGalnenorAdLayout;
        this.liner = liner;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // The layout's memory is released before any child view is taken off liner.
        finalGalnenorAdLayout.releaseMemory();
        // The loop condition rereads the child count after every removal, so removeViewAt is never
        // given an index past the end.
        for (int i = 0; i < liner.getChildCount(); i++)
            if (liner.getChildAt(i) instanceof GalnenorAdLayout)
                liner.removeViewAt(i);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
