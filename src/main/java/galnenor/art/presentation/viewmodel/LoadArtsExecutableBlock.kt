package galnenor.art.presentation.viewmodel

import galnenor.base.domain.usecase.GalnenorResult

/**
 * Takes a star-projected result, so any result type can be passed in.
 */
class LoadArtsExecutableBlock {
    // Default result handler: the result is ignored.
    suspend operator fun invoke(arg: GalnenorResult<*>) {
    }
}
