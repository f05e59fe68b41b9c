package com.ma.textgraphy.ui.design;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ma.textgraphy.view.customViews.GalnenorAdLayout;

/**
 * Runs after the exit animation that follows the remove-ads tap on a pushed ad. It frees the
 * layout and removes GalnenorAdLayout children from liner.
 */
class PushedAdRemoveAdsAnimationListener implements Animation.AnimationListener
{
    final PushedAdReceiver receiver;
    final GalnenorAdLayout finalGalnenorAdLayout;
    final RelativeLayout liner;

    PushedAdRemoveAdsAnimationListener(final PushedAdReceiver receiver, final GalnenorAdLayout finalGalnenorAdLayout, final RelativeLayout liner)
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
        // Memory is freed before the views are detached.
        finalGalnenorAdLayout.releaseMemory();
        for (int i = 0; i < liner.getChildCount(); i++)
            if (liner.getChildAt(i) instanceof GalnenorAdLayout)
                liner.removeViewAt(i);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
