/*
 * Serves the profile of a user chosen at runtime to the shared profile logic in
 * BaseUserPageViewModel, which it builds from its own injected dependencies. Assigning a non-null
 * userId calls viewModelCreated(). The getUser and getUserArts overrides read userId each time
 * they run and pass it to the page and arts use cases.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.model.TalarPost
import galnenor.art.domain.model.TalarUserPage
import galnenor.art.domain.usecase.FollowUserUseCase
import galnenor.art.domain.usecase.GetUserArtsUseCase
import galnenor.art.domain.usecase.GetUserPageUseCase
import galnenor.art.domain.usecase.UnfollowUserUseCase
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.usecase.GetFeatureConfigsUseCase

/**
 * View model for the user profile screen.
 */
class UserPageViewModel(
    artUpdateUseCase: GetTalarArtUpdateUseCase,
    adListViewModelDelegate: TalarPostAdListViewModelDelegate,
    getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    artDeleteRepository: InMemoryArtDeleteRepository,
    getTalarImageUseCase: GetTalarImageUseCase,
    private val getMyPageUseCase: GetUserPageUseCase,
    private val getMyArtsUseCase: GetUserArtsUseCase,
    followUserUseCase: FollowUserUseCase,
    unfollowUserUseCase: UnfollowUserUseCase,
) : BaseUserPageViewModel(
    artUpdateUseCase,
    adListViewModelDelegate,
    getFeatureConfigsUseCase,
    artDeleteRepository,
    followUserUseCase,
    unfollowUserUseCase,
    getTalarImageUseCase,
) {

    /**
     * Each non-null assignment calls viewModelCreated() again, even when the ID is the same;
     * assigning null only clears the field.
     */
    var userId: Long? = null
        // Start loading once the ID is known.
        set(value) {
            // The field is stored before viewModelCreated() runs, so any getUser or getUserArts
            // call made during it reads the new ID.
            field = value
            if (value != null) {
                viewModelCreated()
            }
        }

    /**
     * The use case gets the ID and limit unchanged, so a later reassignment of userId changes
     * which profile the next call fetches.
     */
    override suspend fun getUser(limit: Int): GalnenorResult<TalarUserPage> {
        // Falls back to 0 when no user is set.
        val id = userId ?: 0L
        return getMyPageUseCase.execute(
            id,
            limit,
        )
    }

    /**
     * The use case gets page and limit as passed, and a null userId sends ID 0, as in getUser.
     */
    override suspend fun getUserArts(page: Int, limit: Int): GalnenorResult<List<TalarPost>> {
        // Falls back to 0 when no user is set.
        val id = userId ?: 0L
        return getMyArtsUseCase.execute(
            id,
            page,
            limit,
        )
    }
}
