/*
 * Fixed set of social networks that a SocialLink can name.
 */
package galnenor.domain.model

enum class SocialLinkName {
    Instagram,
    Telegram,
    Soroush,
    Gap,
    Rubika,
    Aparat,
    Youtube,
    Twitter,
    Facebook,
    Website
}
