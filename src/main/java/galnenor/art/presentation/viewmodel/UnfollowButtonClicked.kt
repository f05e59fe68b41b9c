/*
 * Runs an unfollow request: skips if one is already loading, marks follow state as loading, calls
 * the use case, then records updated user info or the API error.
 */
package galnenor.art.presentation.viewmodel

import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.domain.model.ApiError

internal suspend fun unfollowButtonClicked(viewModel: BaseUserPageViewModel, user: Long) {
    val follow = viewModel.currentState.followState
    // Runs before the loading guard, so even an ignored click clears the previous API error.
    viewModel.setApiState(null, null)
    if (follow.isLoading) return
    viewModel.setState {
        // A previous successful result stays visible while refreshing.
        copy(followState = if (follow is Retrieved<*> && follow.data is Unit) Refreshing(follow.data) else Fetching)
    }
    val result = viewModel.unfollowUserUseCase.execute(user).map { data ->
        viewModel.setState { copy(userInfo = Retrieved(data)) }
    }
    (result.value as? ApiError)?.let {
        viewModel.setApiState(it.errors, it.message)
    }
    if (result.isSuccess) {
        viewModel.setState { copy(followState = Retrieved(result.value as Unit)) }
    }
    (result.value as? ApiError)?.let { error ->
        viewModel.setState { copy(followState = FailedApi(error)) }
    }
}
