/*
 * Turns one dialog plus a variant into a click callback: variant 0 calls
 * PushNotificationToggleDialog.onPositiveClick and any other value calls onNegativeClick. The
 * clicked View is passed on, so the argument must be a View.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.dialog.PushNotificationToggleDialog;

public final class ToggleDialogClickListener implements Function1 {
    public final int variant;
    public final PushNotificationToggleDialog dialog;

    public ToggleDialogClickListener(PushNotificationToggleDialog pushNotificationToggleDialog, int i) {
        this.variant = i;
        this.dialog = pushNotificationToggleDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PushNotificationToggleDialog.onPositiveClick(this.dialog, (View) obj);
            default:
                return PushNotificationToggleDialog.onNegativeClick(this.dialog, (View) obj);
        }
    }
}
