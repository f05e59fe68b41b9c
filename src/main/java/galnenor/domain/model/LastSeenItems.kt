/*
 * Stores two last-seen counters, each defaulting to 0 when unset.
 */
package galnenor.domain.model

data class LastSeenItems(
    val vitrineProduct: Int = 0,
    val challenge: Int = 0,
)
