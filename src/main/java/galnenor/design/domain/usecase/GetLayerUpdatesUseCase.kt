/*
 * Returns whatever SharedFlow of layer updates the repository's updates property yields, without
 * filtering or transforming it.
 */
package galnenor.design.domain.usecase

import kotlinx.coroutines.flow.SharedFlow

import galnenor.design.domain.repository.LayerUpdateRepository
import galnenor.design.ui.layers.LayerUpdateModel

class GetLayerUpdatesUseCase(private val layerUpdateRepository: LayerUpdateRepository) {
    fun execute(): SharedFlow<LayerUpdateModel> = layerUpdateRepository.updates
}
