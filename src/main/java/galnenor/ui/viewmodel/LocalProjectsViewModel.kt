/*
 * A Hilt-injected view model that passes its storage manager and ad delegate to
 * BaseProjectsViewModel and sets itemsType to Local.
 */
package galnenor.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import galnenor.data.storage.StorageManager
import galnenor.ui.ProjectsType

@HiltViewModel
internal class LocalProjectsViewModel @Inject constructor(
    storageManager: StorageManager,
    adListViewModelDelegate: ProjectFileAdListViewModelDelegate,
) : BaseProjectsViewModel(
    storageManager = storageManager,
    adListViewModelDelegate = adListViewModelDelegate
) {
    /**
     * Declared var, so the type stays reassignable after construction.
     */
    override var itemsType: ProjectsType = ProjectsType.Local

}
