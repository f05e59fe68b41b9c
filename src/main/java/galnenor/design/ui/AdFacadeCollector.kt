/*
 * Forwards each emitted Boolean, with the DesignAd observer, to the activity's addOrRemoveObserver
 * call.
 */
package galnenor.design.ui

import kotlinx.coroutines.flow.FlowCollector

internal class AdFacadeCollector(
    private val activity: DesignActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.addOrRemoveObserver(DesignActivityObservers.DesignAd, value)
    }
}
