/*
 * Click handler for ProfileMainFragment that passes the clicked View to one static handler chosen
 * by kind. Kind 0 is change password, 1 payment, 2 logout, 3 edit, 4 redeem, and any other value
 * upgrade by score. The handler's result is returned as it is.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.fragment.ProfileMainFragment;

public final class ProfileFragmentLambda implements Function1 {
    public final ProfileMainFragment fragment;
    public final int kind;

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // The argument is cast to View in every branch, so passing anything else throws
                // ClassCastException.
                return ProfileMainFragment.onChangePasswordClicked(this.fragment, (View)o);
            }
            default: {
                // Any kind not listed, such as 5 or -1, ends up here.
                return ProfileMainFragment.onUpgradeByScoreClicked(this.fragment, (View)o);
            }
            case 4: {
                return ProfileMainFragment.onRedeemClicked(this.fragment, (View)o);
            }
            case 3: {
                return ProfileMainFragment.onEditClicked(this.fragment, (View)o);
            }
            case 2: {
                return ProfileMainFragment.onLogoutClicked(this.fragment, (View)o);
            }
            case 1: {
                return ProfileMainFragment.onPaymentClicked(this.fragment, (View)o);
            }
        }
    }

    public ProfileFragmentLambda(final ProfileMainFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
