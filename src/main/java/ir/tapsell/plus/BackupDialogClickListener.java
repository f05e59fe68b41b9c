/*
 * Sends a view click to one of two static handlers on BackupFilesDialog. The id given at
 * construction picks the handler, and the handler receives the dialog and the clicked view.
 */
package ir.tapsell.plus;

import android.view.View;

import galnenor.settings.presentation.dialog.BackupFilesDialog;

public final class BackupDialogClickListener implements View.OnClickListener {
    public final int id;
    public final BackupFilesDialog dialog;

    public BackupDialogClickListener(final BackupFilesDialog dialog, final int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // An id of 0 runs the backup handler. Every other id, including negative ones, falls
        // through to the cancel handler.
        switch (this.id) {
            default: {
                BackupFilesDialog.onCancelBackupButtonClicked(this.dialog, view);
                return;
            }
            case 0: {
                BackupFilesDialog.onBackupButtonClicked(this.dialog, view);
                return;
            }
        }
    }
}
