/*
 * Constant tags, all prefixed splash:, for the vitrine row and the home list.
 */
package galnenor.splash.presentation.testing

object SplashTestTags {
    const val VITRINE_ROW = "splash:vitrine"
    const val HOME_LIST = "splash:home"
}
