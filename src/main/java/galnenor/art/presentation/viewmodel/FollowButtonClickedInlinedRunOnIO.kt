/*
 * Sends a follow request for one user and tracks its progress in the view model state. It clears
 * any earlier API error and returns if a follow is already loading. Otherwise it sets followState
 * to Refreshing or Fetching and calls the follow use case. On success the returned page becomes
 * userInfo, then followState becomes Retrieved; on failure the error is stored in the API state
 * and followState becomes FailedApi.
 */
package galnenor.art.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import galnenor.art.domain.model.TalarUserPage
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess

internal class FollowButtonClickedInlinedRunOnIO(private val model: BaseUserPageViewModel, private val user: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = model.currentState.followState
        // Called with the final result once the state has been updated; does nothing here.
        val onResult: suspend (GalnenorResult<Unit>) -> Unit = {}
        model.setApiState(null, null)
        // Returning here blocks a second request while one is loading, but the API error has
        // already been cleared above.
        if (data.isLoading()) return
        if (data is Retrieved<*>) {
            // Only Unit data is kept as Refreshing; any other retrieved payload falls back to
            // Fetching.
            val data = data.data as? Unit
            if (data != null) model.setState {
                it.copy(followState = Refreshing(data))
            } else {
                model.setState {
                    it.copy(
                        followState = Fetching
                    )
                }
            }
        } else {
            model.setState {
                it.copy(
                    followState = Fetching
                )
            }
        }
        model.followUserUseCase.execute(user).map { page: TalarUserPage ->
            model.setState {
                it.copy(
                    userInfo = Retrieved(page)
                )
            }
        }.apply {
            // The failure is handled twice, first as API errors and message, then as the follow
            // state.
            onFailure { error ->
                model.setApiState(error.errors, error.message)
            }
            onSuccess { value ->
                model.setState {
                    it.copy(
                        followState = Retrieved(value)
                    )
                }
            }
            onFailure { error ->
                model.setState {
                    it.copy(
                        followState = FailedApi(error)
                    )
                }
            }
            onResult(this)
        }
    }
}
