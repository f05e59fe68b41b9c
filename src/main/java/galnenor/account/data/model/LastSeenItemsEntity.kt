/*
 * Holds two integers, vitrineProduct and challenge, each zero unless given.
 */
package galnenor.account.data.model

data class LastSeenItemsEntity(
    val vitrineProduct: Int = 0,
    val challenge: Int = 0,
)
