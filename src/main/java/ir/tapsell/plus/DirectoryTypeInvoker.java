/*
 * Wraps a captured directory type as a Function1 over a view-model state: index 0 applies it to a
 * backup state through BackupFilesViewModel.selectDirectoryType, any other index to a restore
 * state through RestoreBackupFileViewModel.markFilesCopied.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function1;

import galnenor.data.storage.GalnenorDirectoryType;
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel;
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel;

public final class DirectoryTypeInvoker implements Function1 {
    public final int index;
    public final GalnenorDirectoryType type;

    public DirectoryTypeInvoker(GalnenorDirectoryType galnenorDirectoryType, int i) {
        this.index = i;
        this.type = galnenorDirectoryType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object markFilesCopied;
        // The argument is cast to the state class of the chosen branch, so passing the other view
        // model's state throws ClassCastException.
        switch (this.index) {
            case 0:
                markFilesCopied = BackupFilesViewModel.selectDirectoryType(this.type, (BackupFilesViewModel.BackupViewModelState) obj);
                break;
            default:
                markFilesCopied = RestoreBackupFileViewModel.markFilesCopied(this.type, (RestoreBackupFileViewModel.BackupViewModelState) obj);
                break;
        }
        return markFilesCopied;
    }
}
