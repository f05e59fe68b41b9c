/*
 * Loads "about us" texts on demand, tracking the load state of each text type in a map inside the
 * view-model state. getAboutUs reads the current entry and skips types already retrieved or
 * loading. Otherwise it marks the entry as fetching, runs the use case on the IO dispatcher,
 * stores either the text or the failure, and passes the result to setGalnenorResult.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.settings.domain.AboutUsTextType
import galnenor.settings.domain.GetAboutUsUseCase

class AboutApiViewModel(private val getAboutUsUseCase: GetAboutUsUseCase) :
    GalnenorApiViewModel<AboutApiViewModel.State>(State()) {
    data class State(val texts: Map<AboutUsTextType, DeferredData<String>> = mutableMapOf())

    fun getAboutUs(aboutUsTextType: AboutUsTextType) {
        viewModelScope.launch(Dispatchers.IO) {
            fun updateAboutUsText(aboutUsTextType: AboutUsTextType, aboutUsText: DeferredData<String>) {
                // The map is copied before the insert, so the map held by the previous state is
                // never changed in place.
                setState { it.copy(texts = currentState.texts.toMutableMap().apply { put(aboutUsTextType, aboutUsText) }) }
            }

            // A type with no entry yet counts as ReadyToFetch, so the first request for it always
            // goes on to fetch.
            var data = currentState.texts[aboutUsTextType] ?: ReadyToFetch
            if (data is Retrieved<*>)return@launch
            val isDataLoading = data.isLoading()
            // Returning while a fetch or refresh is in flight keeps repeated calls from starting a
            // second fetch for the same type.
            if (isDataLoading)return@launch
            if (data is Retrieved<*> && data.data is String)
                updateAboutUsText(aboutUsTextType, Refreshing((data as Retrieved<String>).data))
            else updateAboutUsText(aboutUsTextType, Fetching)
            val result = getAboutUsUseCase.execute(aboutUsTextType)
            result.onSuccess { updateAboutUsText(aboutUsTextType, Retrieved(it)) }
            result.onFailure { updateAboutUsText(aboutUsTextType, FailedApi(it)) }
            setGalnenorResult(result)
        }
    }
}
