/*
 * Declares a suspend call to add a layer update and a SharedFlow of updates for collectors.
 */
package galnenor.design.domain.repository

import kotlinx.coroutines.flow.SharedFlow
import galnenor.design.ui.layers.LayerUpdateModel

interface LayerUpdateRepository {
    suspend fun addUpdate(update: LayerUpdateModel)
    val updates: SharedFlow<LayerUpdateModel>
}
