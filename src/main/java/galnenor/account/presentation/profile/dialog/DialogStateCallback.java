/*
 * Applies observed state to a bottom sheet and its danger button, with the variant choosing the
 * kind of state. Variant 0 passes delete-avatar state to the sheet. Any other variant drives a
 * logout flow from ProfileViewModel state.
 */
package galnenor.account.presentation.profile.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.DeleteAvatarViewModel;
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel;
import galnenor.base.domain.Fetching;
import galnenor.base.domain.Retrieved;
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet;
import galnenor.base.ui.widget.button.DangerButton;

public final class DialogStateCallback implements Function1 {
    public final DangerButton button;
    public final GalnenorDraggableNavigationBottomSheet sheet;
    public final int variant;

    public DialogStateCallback(GalnenorDraggableNavigationBottomSheet galnenorDraggableNavigationBottomSheet, DangerButton dangerButton, int variant) {
        this.variant = variant;
        this.sheet = galnenorDraggableNavigationBottomSheet;
        this.button = dangerButton;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The sheet must be a DeleteAvatarBottomSheet and the value a
            // DeleteAvatarViewModel.State, or the casts throw ClassCastException.
            case 0:
                ((DeleteAvatarBottomSheet) this.sheet).onSnackStateChanged(this.button, (DeleteAvatarViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                ProfileViewModel.State state = (ProfileViewModel.State) obj;
                // While logout is Fetching, the sheet cannot be cancelled and the button shows
                // loading. Every other logout state turns both back.
                this.sheet.setCancelable(!(state.getLogout() instanceof Fetching));
                this.button.showLoading(state.getLogout() instanceof Fetching);
                // Only a Retrieved logout closes the sheet. Any other state that is not Fetching
                // leaves it open.
                if (state.getLogout() instanceof Retrieved) {
                    this.sheet.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
