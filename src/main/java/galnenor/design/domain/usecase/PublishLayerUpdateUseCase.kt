/*
 * Hands a layer update model, unmodified, to LayerUpdateRepository.addUpdate and suspends until
 * that call returns.
 */
package galnenor.design.domain.usecase

import galnenor.design.domain.repository.LayerUpdateRepository
import galnenor.design.ui.layers.LayerUpdateModel

class PublishLayerUpdateUseCase(private val layerUpdateRepository: LayerUpdateRepository) {
    suspend fun execute(layerUpdate: LayerUpdateModel) {
        layerUpdateRepository.addUpdate(layerUpdate)
    }
}
