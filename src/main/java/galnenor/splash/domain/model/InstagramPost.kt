/*
 * An Instagram post's media and an optional link, which may be null.
 */
package galnenor.splash.domain.model

data class InstagramPost(
    val media: String,
    val link: String?
)
