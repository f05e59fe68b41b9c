/*
 * Pairs permission state with an optional directory-move state and a performant-directory flag,
 * both null by default.
 */
package galnenor.base.ui.model

import galnenor.data.storage.MovingDirectoryState

data class PermissionUiState(
    val permissionState: PermissionState,
    val movingDirectory: MovingDirectoryState? = null,
    val isPerformantDirectoryEnabled: Boolean? = null,
)
