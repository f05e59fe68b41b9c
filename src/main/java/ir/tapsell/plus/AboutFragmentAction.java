/*
 * Turns a View callback into one of nine AboutFragment actions. The constructor fixes an index and
 * a fragment, and invoke casts its argument to View and passes both to the static AboutFragment
 * method that the index selects, returning that method's result.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.fragment.AboutFragment;

public final class AboutFragmentAction implements Function1 {
    /**
     * Selects the action in invoke. Values 0 to 7 map to fixed methods, and any other value,
     * including negatives, falls through to navigateBack.
     */
    public final int index;
    public final AboutFragment fragment;

    public AboutFragmentAction(AboutFragment aboutFragment, int i) {
        this.index = i;
        this.fragment = aboutFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a View, or the cast throws ClassCastException before any action
        // runs.
        View view = (View) obj;
        AboutFragment aboutFragment = this.fragment;
        switch (this.index) {
            case 0:
                return AboutFragment.navigateToAboutUs(aboutFragment, view);
            case 1:
                return AboutFragment.navigateToPrivacyPolicy(aboutFragment, view);
            case 2:
                return AboutFragment.navigateToTermsOfUse(aboutFragment, view);
            case 3:
                return AboutFragment.navigateToChangeLog(aboutFragment, view);
            case 4:
                return AboutFragment.openHelpPage(aboutFragment, view);
            case 5:
                return AboutFragment.openAppMarket(aboutFragment, view);
            case 6:
                return AboutFragment.rateApp(aboutFragment, view);
            case 7:
                return AboutFragment.shareApp(aboutFragment, view);
            default:
                return AboutFragment.navigateBack(aboutFragment, view);
        }
    }
}
