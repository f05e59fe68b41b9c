/*
 * Holds one Boolean screen state, which starts as true, for a screen whose promoted flag is passed
 * in at creation through Hilt assisted injection. The flag reaches the constructor through
 * AssistedFactory.create, either called directly or through provideFactory, which wraps it as a
 * ViewModelProvider.Factory.
 */
package galnenor.account.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel

@HiltViewModel(assistedFactory = PromotedSubscribeScreenViewModel.AssistedFactory::class)
class PromotedSubscribeScreenViewModel @AssistedInject constructor(
    @Assisted private val isPromoted: Boolean
) : GalnenorStateViewModel<Boolean>(initialState = true) {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(isPromoted: Boolean): PromotedSubscribeScreenViewModel
    }

    init {
        if (isPromoted)
            // Only when the flag is set, a coroutine in viewModelScope waits 3000 ms off the main
            // thread and then sets the state to true. Clearing the ViewModel before then cancels
            // it.
            viewModelScope.launch(Dispatchers.IO) {
                delay(3000)
                setState {
                    true
                }
            }
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            isPromoted: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(isPromoted) as T
            }
        }
    }
}
