/*
 * A social link for the UI: a platform name from an enum that mirrors the domain one, plus an id
 * string.
 */
package galnenor.base.ui.model

data class SocialLinkUiModel(
    val name: SocialLinkNameUiModel,
    val id: String,
) {
    enum class SocialLinkNameUiModel {
        Instagram,
        Telegram,
        Soroush,
        Gap,
        Rubika,
        Aparat,
        Youtube,
        Twitter,
        Facebook,
        Website,
    }
}
