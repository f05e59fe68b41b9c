/*
 * Declares an invoke hook that receives only a product id.
 */
package galnenor.vitrine.domain.usecase

interface SetInAppPaymentProductsStartedUseCase {
    operator fun invoke(id: Int)
}
