/*
 * Wraps a delete-avatar sheet as a no-argument callback that fades the host activity's status bar,
 * returning Unit.
 */
package galnenor.account.presentation.profile.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galnenor.account.presentation.profile.ProfileActivity;

public final class DeleteAvatarSheetAction implements Function0 {
    public final DeleteAvatarBottomSheet sheet;
    /**
     * Picks the branch in invoke: 0 fades the status bar out, and 1 or any other value fades it
     * in.
     */
    public final int variant;

    public DeleteAvatarSheetAction(DeleteAvatarBottomSheet deleteAvatarBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = deleteAvatarBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Does nothing unless the sheet's host activity is a ProfileActivity, so other
                // hosts are left as they are.
                if (this.sheet.requireActivity() instanceof ProfileActivity) {
                    ((ProfileActivity) this.sheet.requireActivity()).fadeOutStatusBar();
                }
                return Unit.INSTANCE;
            default:
                if (this.sheet.requireActivity() instanceof ProfileActivity) {
                    ((ProfileActivity) this.sheet.requireActivity()).fadeInStatusBar();
                }
                return Unit.INSTANCE;
        }
    }
}
