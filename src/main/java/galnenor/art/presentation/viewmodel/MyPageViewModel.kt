/*
 * Supplies the logged-in user's own profile to BaseUserPageViewModel through its two data hooks.
 * getUser returns the page from GetMyPageUseCase, and getUserArts returns a page of posts from
 * GetMyArtsUseCase. Loading is started from init by watching the account flow. The first account
 * emission that has a non-null user switches to the main dispatcher and calls the inherited
 * viewModelCreated.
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
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.usecase.FollowUserUseCase
import galnenor.art.domain.usecase.GetMyArtsUseCase
import galnenor.art.domain.usecase.GetMyPageUseCase
import galnenor.art.domain.usecase.UnfollowUserUseCase
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.getGalnenorAccount

/**
 * ViewModel for the Talar "My Page" (User Profile) screen. It interacts with the domain layer
 * to fetch the logged-in user's profile data and a list of their artworks.
 */
class MyPageViewModel(
    artUpdateUseCase: GetTalarArtUpdateUseCase,
    adListViewModelDelegate: TalarPostAdListViewModelDelegate,
    getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    artDeleteRepository: InMemoryArtDeleteRepository,
    getTalarImageUseCase: GetTalarImageUseCase,
    private val getMyPageUseCase: GetMyPageUseCase,
    private val getMyArtsUseCase: GetMyArtsUseCase,
    followUserUseCase: FollowUserUseCase,
    unfollowUserUseCase: UnfollowUserUseCase
) : BaseUserPageViewModel(
    artUpdateUseCase,
    adListViewModelDelegate,
    getFeatureConfigsUseCase,
    artDeleteRepository,
    followUserUseCase,
    unfollowUserUseCase,
    getTalarImageUseCase
) {

    /**
     * Read and written only inside the Main context, so access stays on one thread. Once set,
     * later distinct account emissions no longer call viewModelCreated.
     */
    private var initialized = false

    init {
        // Load the page on the main thread once the first account with a user is emitted
        viewModelScope.launch(Dispatchers.IO) {
            // Accounts with no user are dropped, and consecutive equal accounts are suppressed.
            // The collection keeps running for as long as viewModelScope is alive.
            getGalnenorAccount().accountFlow.filter { it.user != null }.distinctUntilChanged()
                .collect {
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
     * Forwards limit unchanged and returns the use case result as is, whether it succeeded or
     * failed.
     */
    override suspend fun getUser(limit: Int): GalnenorResult<TalarUserPage> = getMyPageUseCase.execute(limit)

    /**
     * Passes page and limit in the same order to GetMyArtsUseCase.
     */
    override suspend fun getUserArts(page: Int, limit: Int): GalnenorResult<List<TalarPost>> = getMyArtsUseCase.execute(page, limit)
}
