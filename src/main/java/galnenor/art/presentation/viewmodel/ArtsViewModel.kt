/*
 * Supplies the list source for BaseArtsViewModel by fetching each page of arts from
 * getArtsUseCase. The update, ad, feature-config, delete and image dependencies go straight to the
 * base class.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.Art
import galnenor.art.domain.GetArtUpdateUseCase
import galnenor.art.domain.GetArtsUseCase
import galnenor.art.domain.GetTalarImageUseCase
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.domain.usecase.GetFeatureConfigsUseCase

class ArtsViewModel(
    private val getArtsUseCase: GetArtsUseCase,
    artUpdateUseCase: GetArtUpdateUseCase,
    adListViewModelDelegate: ArtAdListViewModelDelegate,
    getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
    getTalarImageUseCase: GetTalarImageUseCase,
    artDeleteRepository: InMemoryArtDeleteRepository,
) : BaseArtsViewModel(artUpdateUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, artDeleteRepository, getTalarImageUseCase) {

    /**
     * The constructor property getArtsUseCase is assigned before this init block runs, so getArts
     * can use it from viewModelCreated onward.
     */
    init {
        viewModelCreated()
    }

    /**
     * Passes page and limit unchanged and returns the use case's result as is.
     */
    override suspend fun getArts(
        page: Int,
        limit: Int
    ): GalnenorResult<List<Art>> {
        return getArtsUseCase.execute(page, limit)
    }
}
