/*
 * Turns one named selector from the requirements repository into screen state and sends the user's
 * pick back to that repository. The assisted selector key is fixed at construction, and the
 * initial state comes from the requirements value present then; a missing value or selector gives
 * an empty State.
 */
package galnenor.feature.aida.ui.selector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository

class AidaOptionSelectorViewModel @AssistedInject constructor(
  @Assisted private val selector: String,
  private val requirementsRepository: AidaRequirementsRepository
) :
  GalnenorStateViewModel<AidaOptionSelectorViewModel.State>(
    requirementsRepository.requirements.value?.options.toState(selector)
  ) {

  fun itemSelected(key: String) {
    // The pick is recorded under this view model's selector key, so the same key that built the
    // state also routes the choice.
    requirementsRepository.selectOption(selector, key)
  }

  data class State(
    val selectedItem: String = "",
    val options: List<AidaModelRequirementsInputs.Option> = emptyList(),
    val title: String = ""
  )

  @dagger.assisted.AssistedFactory
  interface AssistedFactory {
    fun create(key: String): AidaOptionSelectorViewModel
  }

  companion object {
    fun provideFactory(
      assistedFactory: AssistedFactory,
      key: String
    ): ViewModelProvider.Factory {
      // The factory ignores modelClass and always builds this view model with the captured key, so
      // the unchecked cast holds only when this type is requested.
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return assistedFactory.create(key) as T
        }
      }
    }
  }
}
