/*
 * Maps the wire cost to the domain cost by matching its type string.
 */
package galnenor.feature.aida.data

import galnenor.feature.aida.domain.models.AidaModelCost

fun AidaModelCostDto.toAidaModelCost(): AidaModelCost =
    when (this.type) {
        "subscription" -> AidaModelCost.Subscription
        "stars" -> AidaModelCost.Stars(stars = this.stars!!)
        "free" -> AidaModelCost.Free
        // Unknown cost types are rejected
        else -> throw IllegalStateException()
    }
