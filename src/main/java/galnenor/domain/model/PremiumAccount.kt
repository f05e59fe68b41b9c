/*
 * Holds premium account state; every field defaults to zero or false, so PremiumAccount() means
 * none.
 */
package galnenor.domain.model

data class PremiumAccount(
    val score: Int = 0,
    val subscriptionDays: Int = 0,
    val everSubscribed: Boolean = false,
)
