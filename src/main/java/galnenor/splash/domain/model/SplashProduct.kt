/*
 * Immutable description of one splash item; only profile may be null.
 */
package galnenor.splash.domain.model

data class SplashProduct(
    val id: Int,
    val name: String,
    val photo: String,
    val profile: String?,
    val type: Int
)
