/*
 * Finishes showing a pushed ad once the entry animation started in
 * PushedAdLayoutListener.onSuccess ends. It reports the event with the ad's id through
 * DesignActivity.pushedactions and then calls adShown. The activity, ad and layout are all reached
 * through the layout listener that created it.
 */
package com.ma.textgraphy.ui.design;

import android.view.animation.Animation;

class PushedAdAnimationEndListener implements Animation.AnimationListener
{
    final PushedAdLayoutListener layoutListener;

    PushedAdAnimationEndListener(final PushedAdLayoutListener layoutListener)
    {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        layoutListener.receiver.designActivity.pushedactions(3, 2, layoutListener.galnenorAd.getAdid());
        layoutListener.finalGalnenorAdLayout.adShown();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
