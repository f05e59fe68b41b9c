package galnenor.art.domain

import galnenor.art.domain.model.TalarPost

/**
 * Takes a TalarPost; LikeTalarPostUseCase passes it each like or unlike result.
 */
interface SetTalarArtUseCase {
    operator fun invoke(art: TalarPost)
}
