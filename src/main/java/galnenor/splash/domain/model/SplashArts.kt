/*
 * One art entry, identified by its id, with a name and thumbnail.
 */
package galnenor.splash.domain.model

data class SplashArts(
    val id: Long,
    val name: String,
    val thumbnail: String
)
