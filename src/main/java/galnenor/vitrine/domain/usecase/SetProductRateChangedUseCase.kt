/*
 * Declares an invoke hook that carries a product id, rate and comment.
 */
package galnenor.vitrine.domain.usecase

interface SetProductRateChangedUseCase {
    operator fun invoke(id: Int, rate: Int, comment: String)
}
