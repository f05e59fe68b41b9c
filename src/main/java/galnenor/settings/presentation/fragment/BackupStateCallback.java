/*
 * Predicate over a backup view-model state that yields true when its file list is empty, returned
 * as a boxed Boolean.
 */
package galnenor.settings.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.viewmodel.BackupListViewModel;

public final class BackupStateCallback implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ((BackupListViewModel.BackupViewModelState)p0).getFiles().isEmpty();
    }
}
