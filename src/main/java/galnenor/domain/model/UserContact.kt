/*
 * Holds a user's optional phone number and email, both defaulting to null.
 */
package galnenor.domain.model

data class UserContact(
    val phoneNumber: String? = null,
    val email: String? = null
) {
}
