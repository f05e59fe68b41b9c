/*
 * Lists the current user's own arts. getArts forwards each paging request to getMyArtsUseCase, and
 * construction calls the base's viewModelCreated at once, with no account check.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.Art
import galnenor.art.domain.GetArtUpdateUseCase
import galnenor.art.domain.GetMyArtsUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.usecase.GetFeatureConfigsUseCase

class MyArtsViewModel(
    private val getMyArtsUseCase: GetMyArtsUseCase,
    artUpdateUseCase: GetArtUpdateUseCase,
    adListViewModelDelegate: ArtAdListViewModelDelegate,
    getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    getTalarImageUseCase: GetTalarImageUseCase,
    artDeleteRepository: InMemoryArtDeleteRepository,
) : BaseArtsViewModel(
    artUpdateUseCase,
    adListViewModelDelegate,
    getFeatureConfigsUseCase,
    artDeleteRepository,
    getTalarImageUseCase,
) {

    override suspend fun getArts(page: Int, limit: Int): GalnenorResult<List<Art>> =
        getMyArtsUseCase.execute(page, limit)

    /**
     * This runs after the superclass is built and after getMyArtsUseCase is assigned, so getArts
     * already has its use case if viewModelCreated leads to a call to it.
     */
    init {
        viewModelCreated()
    }
}
