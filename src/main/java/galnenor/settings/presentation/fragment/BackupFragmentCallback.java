package galnenor.settings.presentation.fragment;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.settings.presentation.viewmodel.BackupListViewModel;

/**
 * Five callbacks on one BackupFragment, keyed by callbackIndex. Indices 0 to 3 are matched
 * explicitly; every other value handles PermissibleData.
 */
public final class BackupFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final BackupFragment fragment;

    public BackupFragmentCallback(BackupFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                return BackupFragment$onViewCreated$4.updateFileList(this.fragment, (BackupListViewModel.BackupViewModelState)p0);
            case 1:
                // The Boolean is passed boxed, so a null reaches navigateToPermission without an
                // unboxing exception.
                return BackupFragment$onViewCreated$4.navigateToPermission(this.fragment, (Boolean)p0);
            case 2:
                return BackupFragment$onViewCreated$4.bindEmptyState(this.fragment, (ApiStateInfoView)p0);
            case 3:
                return BackupFragment$onViewCreated$4.openBackupDialogFromEmptyState(this.fragment, (View)p0);
            default:
                // Index 4, or any out-of-range value such as 9, ends up here.
                return BackupFragment$onViewCreated$4.handlePermissibleData(this.fragment, (PermissibleData)p0);
        }
    }
}
