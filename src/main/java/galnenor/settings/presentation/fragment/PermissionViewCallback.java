/*
 * Click handler that binds a PermissionUiState at construction and passes it, with the clicked
 * View, to the fragment.
 */
package galnenor.settings.presentation.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.PermissionUiState;

public final class PermissionViewCallback implements Function1 {
    public final PermissionUiState uiState;
    public final PermissionFragment fragment;

    public PermissionViewCallback(PermissionFragment fragment, PermissionUiState uiState) {
        this.uiState = uiState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every invocation reuses the captured state, so a newer state needs a new callback
        // instance.
        this.fragment.onFolderButtonClick(this.uiState, (View)p0);
        return Unit.INSTANCE;
    }
}
