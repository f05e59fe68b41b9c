/*
 * Runs the close-requested use case on the IO dispatcher and suspends the caller until it returns.
 */
package galnenor.design.ui.screens.other.project

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProjectLoaderViewModel.cancelButtonClickedOnIO() {
    withContext(Dispatchers.IO) {
        closeRequestedUseCase.execute()
    }
}
