package galnenor.art.domain

/**
 * Receives an Art through an operator invoke, so callers write setArt(art).
 */
interface SetArtUseCase {
    operator fun invoke(art: Art)
}
