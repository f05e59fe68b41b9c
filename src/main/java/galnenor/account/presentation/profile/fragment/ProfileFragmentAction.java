/*
 * Runs a fragment action chosen by variant. Variants 0 and 1 fade a ChangePasswordFragment's
 * status bar out and in. Any other value reports a dismiss click to a ProfileMainFragment's
 * promotion view model.
 */
package galnenor.account.presentation.profile.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileFragmentAction implements Function0 {
    public final BaseProfileFragment fragment;
    public final int variant;

    public ProfileFragmentAction(BaseProfileFragment baseProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = baseProfileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Every branch casts the stored fragment, so the variant must match the fragment's
            // actual class or ClassCastException is thrown.
            case 0:
                ((ChangePasswordFragment) this.fragment).fadeOutStatusBar();
                return Unit.INSTANCE;
            case 1:
                ((ChangePasswordFragment) this.fragment).fadeInStatusBar();
                return Unit.INSTANCE;
            default:
                ((ProfileMainFragment) this.fragment).getPromotionViewModel().dismissButtonClicked();
                return Unit.INSTANCE;
        }
    }
}
