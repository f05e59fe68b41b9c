/*
 * Holds local account state; every field has a default, so AccountEntity() needs no arguments.
 */
package galnenor.account.data.model

data class AccountEntity(
    val user: UserEntity? = null,
    val lastSeenItems: LastSeenItemsEntity = LastSeenItemsEntity(),
    val loginId: String? = null,
    val authTokens: AuthTokensEntity? = null,
)
