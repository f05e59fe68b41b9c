/*
 * Routes a single Kotlin callback type to five BackupFragment handlers, picking one by the
 * callbackIndex fixed at construction. Each branch casts the argument to what its handler expects
 * and returns Unit.
 */
package galnenor.settings.presentation.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.settings.presentation.viewmodel.BackupListViewModel;

public final class BackupFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final BackupFragment fragment;

    public BackupFragmentCallback(BackupFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Indices 0 to 3 pick explicit handlers; 4 and any other value go to
        // handlePermissibleData.
        switch (this.callbackIndex) {
            case 0:
                // An index paired with the wrong argument type fails here with ClassCastException.
                this.fragment.updateFileList((BackupListViewModel.BackupViewModelState)p0);
                return Unit.INSTANCE;
            case 1:
                // Passes the boxed Boolean without unboxing, so a null reaches the fragment
                // unchanged.
                this.fragment.navigateToPermission((Boolean)p0);
                return Unit.INSTANCE;
            case 2:
                this.fragment.bindEmptyState((ApiStateInfoView)p0);
                return Unit.INSTANCE;
            case 3:
                this.fragment.openBackupDialogFromEmptyState((View)p0);
                return Unit.INSTANCE;
            default:
                this.fragment.handlePermissibleData((PermissibleData)p0);
                return Unit.INSTANCE;
        }
    }
}
