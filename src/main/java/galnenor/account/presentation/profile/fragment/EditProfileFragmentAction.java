/*
 * Calls back into an EditProfileFragment to fade its status bar: variant 0 fades it in and any
 * other value fades it out.
 */
package galnenor.account.presentation.profile.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditProfileFragmentAction implements Function0 {
    public final EditProfileFragment fragment;
    public final int variant;

    public EditProfileFragmentAction(EditProfileFragment editProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This mapping is the reverse of DeleteAvatarSheetAction, where 0 means fade out.
                this.fragment.fadeInStatusBar();
                return Unit.INSTANCE;
            default:
                this.fragment.fadeOutStatusBar();
                return Unit.INSTANCE;
        }
    }
}
