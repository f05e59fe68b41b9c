/*
 * Lets one Function0 class stand for four PaymentFragment status bar overlay callbacks; the index
 * fixed at construction picks which one invoke() calls with the fragment.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.account.presentation.profile.fragment.PaymentFragment;

// Function0 that dispatches to one of PaymentFragment's callbacks, selected by index.
public final class PaymentFragmentLambda implements Function0 {

    /**
     * 0 hides the overlay, 1 shows the profile overlay, 2 hides the profile overlay, and 3 or any
     * other value shows the overlay.
     */
    public final int index;
    public final PaymentFragment fragment;

    public PaymentFragmentLambda(PaymentFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: return PaymentFragment.hideStatusBarOverlay(fragment);
            case 1: return PaymentFragment.showProfileStatusBarOverlay(fragment);
            case 2: return PaymentFragment.hideProfileStatusBarOverlay(fragment);
            default: return PaymentFragment.showStatusBarOverlay(fragment);
        }
    }
}
