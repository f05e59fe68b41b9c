/*
 * A Hilt-injected view model, built like LocalProjectsViewModel, whose only difference is that
 * itemsType starts as Vitrine.
 */
package galnenor.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import galnenor.data.storage.StorageManager
import galnenor.ui.ProjectsType

@HiltViewModel
internal class VitrineProjectsViewModel @Inject constructor(
    storageManager: StorageManager,
    adListViewModelDelegate: ProjectFileAdListViewModelDelegate

    ) : BaseProjectsViewModel(
    storageManager = storageManager,
    adListViewModelDelegate = adListViewModelDelegate
) {
    override var itemsType: ProjectsType = ProjectsType.Vitrine
}
