/*
 * Closed set of pricing kinds: free, a star count, or subscription.
 */
package galnenor.feature.aida.domain.models

sealed class AidaModelCost {
    data object Free : AidaModelCost()
    data class Stars(val stars: Int) : AidaModelCost()
    data object Subscription : AidaModelCost()
}
