package galnenor.settings.presentation.viewmodel

import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel

class PermissionDialogNavigationViewModel : GalnenorStateViewModel<Boolean>(false) {
    private var isNavigatedToDialog = false

    /**
     * User has gone to the Dialog.
     */
    fun navigatedToDialog() {
        isNavigatedToDialog = true
        setState { false }
    }

    /**
     * User has granted the permissions.
     */
    fun permissionGranted() {
        // True only if permission arrives before the dialog was opened. After that it stays false.
        setState { !isNavigatedToDialog }
    }
}
