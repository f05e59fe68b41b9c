/*
 * Links a social network from SocialLinkName to an account id string on it.
 */
package galnenor.domain.model

data class SocialLink(
    val name: SocialLinkName,
    val id: String
)
