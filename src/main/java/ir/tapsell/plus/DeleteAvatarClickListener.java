/*
 * Wraps a DeleteAvatarBottomSheet as a one-argument callback. Each call casts its argument to View
 * and hands the sheet and view to the sheet's static d for variant 0, or to c for any other
 * variant, returning that result.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.dialog.DeleteAvatarBottomSheet;

public final class DeleteAvatarClickListener implements Function1 {
    public final int variant;
    public final DeleteAvatarBottomSheet sheet;

    public DeleteAvatarClickListener(DeleteAvatarBottomSheet deleteAvatarBottomSheet, int i) {
        this.variant = i;
        this.sheet = deleteAvatarBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return DeleteAvatarBottomSheet.d(this.sheet, (View) obj);
            default:
                return DeleteAvatarBottomSheet.c(this.sheet, (View) obj);
        }
    }
}
