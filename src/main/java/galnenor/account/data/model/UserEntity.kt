/*
 * Holds a user with no serialization annotations, nesting a UserContactEntity and a
 * PremiumAccountEntity as required fields.
 */
package galnenor.account.data.model

data class UserEntity(
    val id: Int,
    val name: String,
    val username: String,
    val family: String? = null,
    val avatar: String? = null,
    val verified: Boolean = false,
    val referralToken: String,
    val userContact: UserContactEntity,
    val premiumAccount: PremiumAccountEntity
)
