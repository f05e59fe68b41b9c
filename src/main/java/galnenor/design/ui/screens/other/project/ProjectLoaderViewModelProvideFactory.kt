/*
 * Lets a ViewModelProvider build a ProjectLoaderViewModel through the assisted factory, and passes
 * the same ProjectLoaderData to every create call.
 */
package galnenor.design.ui.screens.other.project

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ProjectLoaderViewModelProvideFactory(
    private val assistedFactory: ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory,
    private val projectLoaderData: ProjectLoaderData
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(projectLoaderData) as T
    }
}
