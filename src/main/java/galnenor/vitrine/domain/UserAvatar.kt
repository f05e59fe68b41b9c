/*
 * A home title entry for a user, with a verification flag and an optional avatar; its payload is
 * always ownerId.
 */
package galnenor.vitrine.domain

data class UserAvatar(
    override val name: String,
    val isVerified: Boolean,
    val avatar: String?,
    val ownerId: String,
    override val type: String
) : VitrineHomeTitleModel() {
    override val payload: String = ownerId
}
