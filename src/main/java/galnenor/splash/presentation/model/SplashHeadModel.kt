/*
 * Holds optional header text and Int values, all null by default.
 */
package galnenor.splash.presentation.model

data class SplashHeadModel(
    val title: String? = null,
    val seeMore: String? = null,
    val icon: Int? = null,
    val iconBackground: Int? = null,
    val tintColor: Int? = null,
)
