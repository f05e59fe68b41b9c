/*
 * Derives a user's level from whether a user and premium account exist, and from its subscription
 * days.
 */
package galnenor.domain.model

data class AccountModel(
    val user: User? = null,
    val lastSeenItems: LastSeenItems = LastSeenItems(),
    val loginId: String? = null,
    val authTokens: AuthTokens? = null,
) {
    /**
     * No user or no premium account gives Bronze; a premium account with positive days gives
     * Golden, otherwise Silver.
     */
    val level = if (user != null) {
        if (user.premiumAccount != null) {
            when {
                user.premiumAccount.subscriptionDays > 0 -> UserLevel.Golden
                else -> UserLevel.Silver
            }
        } else UserLevel.Bronze
    } else UserLevel.Bronze
}
