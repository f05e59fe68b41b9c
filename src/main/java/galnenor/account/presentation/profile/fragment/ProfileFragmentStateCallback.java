/*
 * Forwards observed view-model state to profile fragments, with the variant choosing the target
 * and state type. Variant 0 sends edit-profile state and 1 sends ProfileViewModel state to an
 * EditProfileFragment. Any other value sends change-password state to a ChangePasswordFragment.
 */
package galnenor.account.presentation.profile.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel;
import galnenor.account.presentation.profile.viewmodel.EditProfileViewModel;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel;

public final class ProfileFragmentStateCallback implements Function1 {
    public final BaseProfileFragment fragment;
    public final int variant;

    public ProfileFragmentStateCallback(BaseProfileFragment baseProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = baseProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Both casts must hold in each branch: the stored fragment and the value must fit the
            // variant's types, or ClassCastException is thrown.
            case 0:
                ((EditProfileFragment) this.fragment).onEditProfileStateChanged((EditProfileViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                ((EditProfileFragment) this.fragment).showUser((ProfileViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                ((ChangePasswordFragment) this.fragment).renderState((ChangePasswordViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
