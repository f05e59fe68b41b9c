/*
 * Turns a flow of AdState into a flow of Booleans by routing the source through an AdStateMapper.
 */
package galnenor.design.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.domain.model.AdState

internal class AdStateFlow(
    private val source: Flow<AdState>,
) : Flow<Boolean> {
    /**
     * Each collect starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AdStateMapper(collector))
    }
}
