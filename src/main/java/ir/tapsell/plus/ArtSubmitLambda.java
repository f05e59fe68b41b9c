/*
 * Adapts a one-argument function to one of two static ArtSubmitFragment handlers, bound to the
 * fragment given at construction. The argument is cast to View; variant 0 goes to onSubmitClick,
 * any other value goes to onCancelClick, and the handler's result is returned unchanged.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.fragment.ArtSubmitFragment;

public final class ArtSubmitLambda implements Function1 {
    // selects which fragment callback this instance forwards to
    public final int variant;
    public final ArtSubmitFragment fragment;

    public ArtSubmitLambda(ArtSubmitFragment artSubmitFragment, int i) {
        this.variant = i;
        this.fragment = artSubmitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ArtSubmitFragment.onSubmitClick(this.fragment, (View) obj);
            default:
                return ArtSubmitFragment.onCancelClick(this.fragment, (View) obj);
        }
    }
}
