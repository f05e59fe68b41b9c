/*
 * Mirrors the repository's requirements inputs as screen state and forwards image removal to the
 * repository. Collection starts in init on the IO dispatcher and lasts until viewModelScope is
 * cancelled. Each emission replaces the requirements held in state.
 */
package galnenor.feature.aida.ui.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository

class AidaModelRequirementsViewModel(
    val aidaRequirementsRepository: AidaRequirementsRepository
) : GalnenorStateViewModel<AidaModelRequirementsViewModel.State>(State()) {

    init {
        observeRequirements()

    }

    private fun observeRequirements() {
        viewModelScope.launch(Dispatchers.IO) {
            aidaRequirementsRepository.requirements.collect { inputs ->
                setState { copy(requirements = inputs) }
            }
        }
    }

    /**
     * No state is changed here; any visible update arrives through the requirements collection.
     */
    fun removeImageClicked(id: Long) {
        aidaRequirementsRepository.removeImage(id)
    }

    /**
     * requirements stays null until the repository's flow first emits.
     */
    data class State(
        val requirements : AidaModelRequirementsInputs? = null
    )

}
