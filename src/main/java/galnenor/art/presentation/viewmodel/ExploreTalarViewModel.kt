/*
 * Supplies the explore feed to the shared Talar post list logic. The ad, feature config, update,
 * delete and image dependencies go straight to BaseTalarPostsViewModel, and only the explore use
 * case is kept here, which getPosts asks for each page.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.GetTalarArtUpdateUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.domain.usecase.ExploreTalarUseCase
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.usecase.GetFeatureConfigsUseCase

class ExploreTalarViewModel(
    private val exploreTalarUseCase: ExploreTalarUseCase,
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
     * Runs after exploreTalarUseCase is assigned, so any getPosts call this starts can use it.
     */
    init {
        viewModelCreated()
    }

    override suspend fun getPosts(
        page: Int,
        limit: Int,
    ): GalnenorResult<List<UserTalarPost>> {
        // Page and limit pass through unchanged, and the result is returned without mapping.
        return exploreTalarUseCase.execute(page, limit)
    }
}
