/*
 * When an animation ends, moves the owner's content view back to zero horizontal offset. It then
 * tells the owner to apply translation 0 for the stored position and reverse flag.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final PanelSlider owner;
    public final boolean reverse;
    public final int position;

    public TranslationResetListener(PanelSlider panelSlider, boolean z, int position) {
        this.owner = panelSlider;
        this.reverse = z;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PanelSlider panelSlider = this.owner;
        panelSlider.contentView.setTranslationX(0.0f);
        panelSlider.updateTranslation(0.0f, this.position, this.reverse);
    }
}
