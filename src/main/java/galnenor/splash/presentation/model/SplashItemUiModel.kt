/*
 * Pairs a splash item type with an optional badge, either a plain dot or a count.
 */
package galnenor.splash.presentation.model

data class SplashItemUiModel(val type: SplashItemTypeUiModel, val badge: BadgeUiModel? = null) {
    sealed class BadgeUiModel {
        data object Dot : BadgeUiModel()
        data class Count(val badge: Int) : BadgeUiModel()
    }
}
