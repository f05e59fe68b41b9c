/*
 * Click callback for a LogoutBottomSheet. Kind 0 passes the clicked view to onLogoutClicked and
 * any other kind passes it to onCancelClicked, returning whatever that method returns.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.dialog.LogoutBottomSheet;

public final class LogoutSheetClickListener implements Function1 {

    public final int kind;

    public final LogoutBottomSheet sheet;

    public LogoutSheetClickListener(LogoutBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object viewArg) {
        int kind = this.kind;
        LogoutBottomSheet sheet = this.sheet;
        // The argument must be a View, or the cast throws ClassCastException.
        View view = (View) viewArg;
        switch (kind) {
            case 0:
                return LogoutBottomSheet.onLogoutClicked(sheet, view);
            default:
                return LogoutBottomSheet.onCancelClicked(sheet, view);
        }
    }

}
