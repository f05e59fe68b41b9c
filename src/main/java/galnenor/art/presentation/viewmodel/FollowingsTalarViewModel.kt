/*
 * Feeds posts from followed accounts into the base posts view model. getPosts hands each page
 * request to followingsPostsTalarUseCase. The init block watches the account flow and calls the
 * base's viewModelCreated only once an account with a non-null user appears, and never again after
 * that.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.usecase.FollowingsPostsTalarUseCase
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.galnenorAccount

class FollowingsTalarViewModel(
    private val followingsPostsTalarUseCase: FollowingsPostsTalarUseCase,
    adListViewModelDelegate: TalarArtAdListViewModelDelegate,
    getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    artUpdateUseCase: GetTalarArtUpdateUseCase,
    artDeleteRepository: InMemoryArtDeleteRepository,
    getTalarImageUseCase: GetTalarImageUseCase,
) : BaseTalarPostsViewModel(
    adListViewModelDelegate,
    getFeatureConfigsUseCase,
    artUpdateUseCase,
    artDeleteRepository,
    getTalarImageUseCase,
) {

    /**
     * Limits viewModelCreated to a single call; later distinct accounts, such as a different
     * signed-in user, still pass the filter but skip it.
     */
    private var initialized = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            galnenorAccount.accountFlow
                .filter { it.user != null }
                .distinctUntilChanged()
                .collect {
                    // The flag is read and set only on Main, so every check-and-set runs on one
                    // thread even though collection happens on IO.
                    withContext(Dispatchers.Main) {
                        if (!initialized) {
                            viewModelCreated()
                            initialized = true
                        }
                    }
                }
        }
    }

    /**
     * Page and limit pass through unchanged, and the use case's result is returned as it is.
     */
    override suspend fun getPosts(page: Int, limit: Int): GalnenorResult<List<UserTalarPost>> =
        followingsPostsTalarUseCase.execute(page, limit)
}
