/*
 * Accepts the promoted vitrine products type passed on dismissal, with no return value.
 */
package galnenor.domain.usecase

import galnenor.domain.model.PromotedVitrineProductsType

interface PromotedVitrineDismissedUseCase {
    fun dismissed(type: PromotedVitrineProductsType)
}
