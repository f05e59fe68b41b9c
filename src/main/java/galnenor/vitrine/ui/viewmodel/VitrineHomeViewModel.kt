/*
 * Loads the home vitrine list into screen state and keeps the badge count on its custom "new"
 * section in step with the badge stream. On creation it starts one load and one badge collector,
 * both on the IO dispatcher, and both write to the shared State.homeVitrineModel through setState.
 * A load keeps earlier data visible as Refreshing, then ends as Retrieved or FailedApi, and the
 * badge is applied again after each outcome.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Failed
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.model.UpdateBadgeType
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.UpdateBadgeUseCase
import galnenor.vitrine.domain.SimpleTitle
import galnenor.vitrine.domain.VitrineHomeListModel
import galnenor.vitrine.domain.VitrineHomeModel
import galnenor.vitrine.domain.usecase.GetMainVitrineListUseCase

class VitrineHomeViewModel(private val getMainVitrineList: GetMainVitrineListUseCase, getInternetConnectionUseCase: GetInternetConnectionUseCase, private val getBadgesUseCase: UpdateBadgeUseCase) : GalnenorNetworkStateViewModel<VitrineHomeViewModel.State>(State(), getInternetConnectionUseCase = getInternetConnectionUseCase) {
    init {
        loadVitrineHome()
        observeVitrineBadges()
    }

    /**
     * Only VitrineHomeListModel entries get a new badge, and the whole list is stored as Retrieved
     * whatever the previous state was.
     */
    private fun List<VitrineHomeModel>.applyBadge(count: Int, state: State): State {
        val newList = this.map { model ->
            if (model is VitrineHomeListModel) {
                val title = model.title
                // Only the custom "new" section carries the vitrine badge
                if (title is SimpleTitle && title.type == "custom" && title.payload == "new") {
                    model.copy(title = title.copy(badge = count))
                } else {
                    model
                }
            } else {
                model
            }
        }
        return state.copy(homeVitrineModel = Retrieved(newList))
    }

    private fun applyBadge(count: Int) {
        // With no data held yet, the count is dropped here, but the load reads the badge again
        // once its list is stored.
        val current = currentState.homeVitrineModel.data ?: return
        setState { current.applyBadge(count, it) }
    }

    private fun loadVitrineHome() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = currentState.homeVitrineModel
            // When isLoading reports true, this call does nothing, so repeated reloads don't start
            // parallel fetches.
            if (currentState.isLoading()) return@launch
            // Wrapping the old list in Refreshing lets it stay visible while the new one is
            // fetched.
            if (currentState is Retrieved && currentState.data is List<*>) {
                val refreshing = Refreshing(currentState.data)
                setState { it.copy(homeVitrineModel = refreshing) }
            } else {
                setState { it.copy(homeVitrineModel = Fetching) }
            }

            // The value is read once, not collected, and it falls back to 0 when no Vitrine badge
            // entry exists.
            val badgeCount = getBadgesUseCase.getBadges().value.filterIsInstance<UpdateBadgeType.Vitrine>().firstOrNull()?.badgeCount ?: 0
            applyBadge(badgeCount)

            val res = getMainVitrineList.execute(1)
            if (res.isSuccess) {
                val vitrineRetrieved = Retrieved(res.value as List<VitrineHomeModel>)
                setState { it.copy(homeVitrineModel = vitrineRetrieved) }
                // The fetched models carry no badge, so the count is applied again after they
                // replace the list.
                applyBadge(
                    getBadgesUseCase.getBadges().value.filterIsInstance<UpdateBadgeType.Vitrine>().firstOrNull()?.badgeCount ?: 0
                )
            }
            // Failure is recognised only by an ApiError value; another failing value leaves the
            // state at Fetching or Refreshing.
            val error = res.value as? ApiError
            if (error != null) {
                val failedApi = FailedApi(error)
                setState { it.copy(homeVitrineModel = failedApi) }
                applyBadge(
                    getBadgesUseCase.getBadges().value.filterIsInstance<UpdateBadgeType.Vitrine>().firstOrNull()?.badgeCount ?: 0
                )
            }
        }
    }

    private fun observeVitrineBadges() {
        viewModelScope.launch(Dispatchers.IO) {
            // Emissions without a Vitrine entry become null and are filtered out, so the last
            // applied count stays.
            getBadgesUseCase.getBadges()
                .flatMapLatest { list -> flowOf(list.filterIsInstance<UpdateBadgeType.Vitrine>().firstOrNull()) }
                .filterNotNull()
                .collect { vitrine -> applyBadge(vitrine.badgeCount) }
        }
    }

    data class State(val homeVitrineModel: DeferredData<List<VitrineHomeModel>> = ReadyToFetch)

    override fun networkIsConnected() {
        /**
         * A reconnect triggers a reload only after a failed load.
         */
        if (currentState.homeVitrineModel is Failed) reloadClicked()
    }

    fun reloadClicked() {
        // Any state other than Retrieved falls through to loadVitrineHome, which still ignores a
        // load already in progress.
        if (currentState.homeVitrineModel is Retrieved) return
        loadVitrineHome()
    }
}
