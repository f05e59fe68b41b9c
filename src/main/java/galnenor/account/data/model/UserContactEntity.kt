/*
 * Holds an optional phone number and email, each null unless supplied; unlike the other models it
 * has no @Serializable annotation.
 */
package galnenor.account.data.model

data class UserContactEntity(
    val phoneNumber: String? = null,
    val email: String? = null
)
