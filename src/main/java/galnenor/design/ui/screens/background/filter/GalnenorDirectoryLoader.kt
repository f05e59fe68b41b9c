/*
 * Opens cache storage bound to the view model scope's job and hands the directory to
 * OpenPhotoFiltersDirectory, which stores the filters folder on the view model.
 */
package galnenor.design.ui.screens.background.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import galnenor.data.storage.StorageType

internal class GalnenorDirectoryLoader(
    private val viewModel: OnlinePhotoFilterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storageManager.openMainStorage(
            viewModel.viewModelScope.coroutineContext.job,
            StorageType.Cache,
            OpenPhotoFiltersDirectory(viewModel)
        )
    }
}
