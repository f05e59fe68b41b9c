/*
 * Loads the user page and keeps userInfo and the arts list derived from it in step through every
 * loading stage. It returns if userInfo is already loading, marks it Refreshing with the old page
 * or Fetching, and then calls getUser.
 */
package galnenor.art.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import galnenor.art.domain.model.TalarUserPage
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.transformToContinues
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.domain.model.ListWithAd

internal class LoadArtsInlinedRunOnIO(private val model: BaseUserPageViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = model.currentState.userInfo
        // Called with the final result once the state has been updated; does nothing here.
        val onResult: suspend (GalnenorResult<TalarUserPage>) -> Unit = {}

        // Every state change goes through this helper, so arts is always rebuilt from the same
        // DeferredData that is stored as userInfo. Each recent post becomes a list item keyed by
        // its id.
        fun BaseUserPageViewModel.State.updateArts(state: DeferredData<TalarUserPage>) =
            copy(arts = state.transformToContinues(18) { page -> page.recentPosts.map { post -> ListWithAd.Item(post) { it.id } } }, userInfo = state)

        if (data.isLoading()) return
        if (data is Retrieved<*>) {
            // A retrieved value that is not a TalarUserPage is treated as if there were no data.
            val data = data.data as? TalarUserPage
            if (data != null) model.setState { it.updateArts(Refreshing(data)) }
            else model.setState { it.updateArts(Fetching) }
        } else model.setState { it.updateArts(Fetching) }

        // The result is written through the same helper, as Retrieved or FailedApi.
        model.getUser(18).apply {
            onSuccess { value -> model.setState { it.updateArts(Retrieved(value)) } }
            onFailure { error -> model.setState { it.updateArts(FailedApi(error)) } }
            onResult(this)
        }

    }
}
