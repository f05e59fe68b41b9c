/*
 * Kotlin Function1 that routes a click on a restore-backup dialog view to one of the dialog's
 * static handlers, chosen by kind: 0 cancel, 1 remove-file checkbox, any other value the restore
 * button.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.dialog.RestoreBackupFileDialog;

public final class RestoreDialogClickAction implements Function1 {
    public final RestoreBackupFileDialog dialog;
    public final int kind;

    public RestoreDialogClickAction(final RestoreBackupFileDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final RestoreBackupFileDialog dialog = this.dialog;
        // The argument is cast to View without a check and passed on with the dialog.
        final View view = (View)o;
        return switch (kind) {
            default -> RestoreBackupFileDialog.onRestoreButtonClick(dialog, view);
            case 1 -> RestoreBackupFileDialog.onRemoveFileCheckboxClick(dialog, view);
            case 0 -> RestoreBackupFileDialog.onCancelButtonClick(dialog, view);
        };
    }
}
