package galnenor.vitrine.ui.fragment

import kotlin.jvm.internal.Ref

internal object ProductCommentsFragmentRateUpdate {
    /**
     * Keeps the rate and comment the rate button opens with in step with the user's latest rating.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateRateAndComment(rate: Ref.IntRef, comment: Ref.ObjectRef<*>, change: Pair<*, *>) {
        rate.element = change.first as Int
        (comment as Ref.ObjectRef<Any?>).element = change.second
    }
}
