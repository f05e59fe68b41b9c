package galnenor.base.domain.model

/**
 * A user as other screens show them: name and optional family name, avatar url and badge.
 */
data class GalnenorUser(
    val name: String,
    val family: String?,
    val profile: String?,
    val verified: Boolean,
) : java.io.Serializable {
    val fullName: String get() = listOfNotNull(name, family).joinToString(" ")
}
