/*
 * Passes the link to ArtsRepository.downloadUserArt through the base run, so callers receive the
 * StreamModel inside a GalnenorResult.
 */
package galnenor.art.domain

import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResultUseCase

class DownloadUserArtUseCase(
    private val repository: ArtsRepository
) : GalnenorResultUseCase<StreamModel>() {
    suspend fun execute(link: String) = run {
        repository.downloadUserArt(link)
    }
}
