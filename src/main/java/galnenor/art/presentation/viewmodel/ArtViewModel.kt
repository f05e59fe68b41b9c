/*
 * Holds the state of one art item for a screen as a DeferredData that moves through ReadyToFetch,
 * Fetching, Refreshing, Retrieved and FailedApi. On creation it subscribes to a stream of art
 * updates and applies those whose id matches the art held. loadArt fetches by id, while artLoaded
 * seeds the state with art already at hand.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.Art
import galnenor.art.domain.GetArtUpdateUseCase
import galnenor.art.domain.GetArtUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel

class ArtViewModel(
    private val getArtUseCase: GetArtUseCase,
    private val getArtUpdateUseCase: GetArtUpdateUseCase,
    artDeleteRepository: InMemoryArtDeleteRepository,
) : GalnenorApiViewModel<ArtViewModel.State>(State()) {
    data class State(
        val art: DeferredData<Art> = ReadyToFetch,
    )

    /**
     * Exposes the StateFlow returned by invoking the delete repository, without changes.
     */
    val deletedArt: StateFlow<Long?> = artDeleteRepository()

    init {
        observeArtUpdates()
    }

    private fun observeArtUpdates() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only apply updates that concern the art currently shown
            getArtUpdateUseCase()
                .filter { it?.id == currentState.art.data?.id }
                .filterNotNull()
                .collect { art ->
                    setState { it.copy(art = Retrieved(art)) }
                }
        }
    }

    fun artLoaded(art: Art) {
        // Seeding happens only before any load, so passed-in art never overwrites a fetch in
        // progress or its result.
        if (currentState.art is ReadyToFetch) {
            viewModelScope.launch(Dispatchers.IO) {
                setState { it.copy(art = Retrieved(art)) }
            }
        }
    }

    fun loadArt(artId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val oldState = currentState.art
            // A state that counts as loading ends the call, so repeated calls do not start
            // parallel fetches.
            if (oldState.isLoading) return@launch
            // Keeps the shown art visible as Refreshing instead of clearing it to Fetching.
            if (oldState is Retrieved && oldState.data is Art) {
                val art = oldState.data
                setState { it.copy(art = Refreshing(art)) }
            } else {
                setState { it.copy(art = Fetching) }
            }
            val result = getArtUseCase.execute(artId)
            result.onSuccess { art ->
                setState { it.copy(art = Retrieved(art)) }
            }
            result.onFailure { error ->
                setState { it.copy(art = FailedApi(error)) }
            }
            // The raw result also goes to the base class after the state is set.
            setGalnenorResult(result)
        }
    }
}
