/*
 * Fetches one art by id and wraps it in a GalnenorResult through the inherited run.
 */
package galnenor.art.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class GetArtUseCase(
    private val repository: ArtsRepository,
    private val artDataStore: SetArtUseCase
) : GalnenorResultUseCase<Art>() {
    suspend fun execute(id: Long): GalnenorResult<Art> {
        return run {
            repository.getArt(id).also {
                // Passes the fetched art to SetArtUseCase before it is returned.
                artDataStore(it)
            }
        }
    }
}
