/*
 * Maps each AdState to a Boolean and suspends until the downstream collector has handled it.
 */
package galnenor.design.ui

import kotlinx.coroutines.flow.FlowCollector
import galnenor.domain.model.AdState

internal class AdStateMapper(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<AdState> {
    override suspend fun emit(value: AdState) {
        // Every state except Disabled maps to true.
        downstream.emit(value !is AdState.Disabled)
    }
}
