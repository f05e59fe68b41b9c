/*
 * Splash screen data: an ad flag, true by default, and the sections, empty by default.
 */
package galnenor.splash.domain.model

data class SplashModel(
    val showAd: Boolean = true,
    val list: List<SplashListItemType> = emptyList()
)
