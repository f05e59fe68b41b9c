/*
 * Changes an art's caption. The inner run call takes only a lambda, so it reaches the base
 * wrapper, not this two-argument run.
 */
package galnenor.art.domain

import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class EditTalarArtUseCase(private val repository: ArtsRepository) : GalnenorResultUseCase<Unit>() {
    suspend fun run(id: Long, caption: String): GalnenorResult<Unit> = run {
        repository.editArt(id, caption)
    }
}
