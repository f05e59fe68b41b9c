/*
 * Holds premium account state; the login and past-subscription flags default to false.
 */
package galnenor.account.data.model

data class PremiumAccountEntity(
    val score: Int,
    val subscriptionDays: Int,
    val isLoggedIn: Boolean = false,
    val everSubscribed: Boolean = false
)
