/*
 * Loads one challenge's detail and handles photo likes, each as a coroutine on the IO dispatcher
 * that updates a single State. loadChallenge moves challengeInfo through Fetching or Refreshing to
 * Retrieved or FailedApi. likeChallenge acts only on a Retrieved detail: it flags the tapped
 * photo, calls the like use case, then writes the photos back through updatePhotos. Both hand
 * their result to setGalnenorResult last.
 */
package galnenor.challenge.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.challenge.domain.ChallengeDetail
import galnenor.challenge.domain.ChallengePhoto
import galnenor.challenge.domain.ChallengeState
import galnenor.challenge.domain.GetChallengeDetailUseCase
import galnenor.challenge.domain.LikeChallengePhotoUseCase

class ChallengeDetailViewModel(
    private val getChallengeUseCase: GetChallengeDetailUseCase,
    private val likeChallengePhotoUseCase: LikeChallengePhotoUseCase,
): GalnenorApiViewModel<ChallengeDetailViewModel.State>(
    State()
) {

    data class State(
        val challengeInfo: DeferredData<ChallengeDetail> = ReadyToFetch,
    )

    fun loadChallenge(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val info = currentState.challengeInfo
            // A second call while a load is in flight does nothing.
            if (info.isLoading()) return@launch
            // Keep showing the already loaded challenge while it is refreshed
            if (info is Retrieved && info.data is ChallengeDetail) {
                val detail = info.data
                setState { copy(challengeInfo = Refreshing(detail)) }
            } else {
                setState { copy(challengeInfo = Fetching) }
            }
            val result = getChallengeUseCase.execute(id)
            if (result.isSuccess) {
                setState { copy(challengeInfo = Retrieved(result.getOrNull()!!)) }
            }
            // A failed refresh replaces the Refreshing data with FailedApi, so the previously
            // shown detail is dropped.
            result.errorOrNull()?.let { error ->
                setState { copy(challengeInfo = FailedApi(error)) }
            }
            setGalnenorResult(result)
        }
    }

    /**
     * Only Rating and Ended statuses take the new list; any other status is kept unchanged, so
     * photo edits are lost there.
     */
    private suspend fun updatePhotos(detail: ChallengeDetail, newPhotos: List<ChallengePhoto>) = setState {
        copy(
            challengeInfo = Retrieved(data = detail.copy(
                status = when(detail.status) {
                    is ChallengeState.Rating -> detail.status.copy(photos = newPhotos)
                    is ChallengeState.Ended -> detail.status.copy(photos = newPhotos)
                    else -> detail.status
                }
            ))
        )
    }

    /**
     * id is a photo id; the challenge id comes from the loaded detail.
     */
    fun likeChallenge(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            if (currentState.challengeInfo !is Retrieved) return@launch
            // Only one like request at a time
            if (currentState.challengeInfo.data?.status?.photos?.any { it.isLiking } == true) return@launch
            val detail = currentState.challengeInfo.data!!
            var photos = detail.status.photos.map {
                if (it.id == id) it.copy(isLiking = true)
                else it
            }
            updatePhotos(detail, photos)
            val isLikedResult = likeChallengePhotoUseCase.execute(id, detail.id)
            // On success the returned list replaces the local one; on failure only the isLiking
            // flag reverts.
            if (isLikedResult.isSuccess) photos = isLikedResult.getOrNull()!!
            // Clearing every isLiking flag reopens the guard above for the next like.
            updatePhotos(detail, photos.map { if (it.isLiking) it.copy(isLiking = false) else it })
            setGalnenorResult(isLikedResult)
        }
    }
}
