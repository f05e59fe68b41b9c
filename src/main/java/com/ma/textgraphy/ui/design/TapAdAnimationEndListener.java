/*
 * When a tap ad's entry animation ends, this calls adShown on the layout it reaches through
 * TapAdLayoutListener. Unlike the pushed-ad end listener, it reports nothing.
 */
package com.ma.textgraphy.ui.design;

import android.view.animation.Animation;

class TapAdAnimationEndListener implements Animation.AnimationListener
{
    final TapAdLayoutListener tapListener;

    TapAdAnimationEndListener(final TapAdLayoutListener tapListener)
    {
        this.tapListener = tapListener;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        tapListener.finalGalnenorAdLayout.adShown();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
