/*
 * Passes layer updates from producers to current collectors through an in-memory shared flow,
 * without storing them.
 */
package galnenor.design.data.repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import galnenor.design.domain.repository.LayerUpdateRepository
import galnenor.design.ui.layers.LayerUpdateModel

class InMemoryLayerUpdateRepository : LayerUpdateRepository {
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * update. If nobody is collecting, the update is dropped.
     */
    private val sharedFlow = MutableSharedFlow<LayerUpdateModel>(0, 0, BufferOverflow.SUSPEND)
    override suspend fun addUpdate(update: LayerUpdateModel) {
        sharedFlow.emit(update)
    }

    override val updates: SharedFlow<LayerUpdateModel>
        get() = sharedFlow
}
