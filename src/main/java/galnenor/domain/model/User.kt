/*
 * Holds a user's profile, contact and premium account data, plus a display name derived from it.
 */
package galnenor.domain.model

data class User(
    val id: Int,
    val name: String,
    val family: String?,
    val username: String,
    val verified: Boolean = false,
    val avatar: String? = null,
    val referralToken: String,
    val contact: UserContact,
    val premiumAccount: PremiumAccount
) {
    /**
     * Computed once at construction: name "N" with family "F" gives "N F", and a null family gives
     * the name alone.
     */
    val fullName: String = family?.let { name + " " + it } ?: name
}
