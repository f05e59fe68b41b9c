/*
 * A badge for a splash grid item: None has null text, Simple and Counter have non-null text, and
 * Counter computes its text from count once, when it is created.
 */
package galnenor.base.ui.model

import galnenor.base.ui.toBadgeCounter

sealed class SplashBadge {
    abstract val text: String?

    data object None : SplashBadge() {
        override val text: String? = null
    }

    data object Simple : SplashBadge() {
        override val text: String = ""
    }

    data class Counter(val count: Int) : SplashBadge() {
        override val text: String = count.toBadgeCounter()
    }
}
