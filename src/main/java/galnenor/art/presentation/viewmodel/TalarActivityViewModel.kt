/*
 * Forwards talar metadata, which may be null, to TalarRepository.setArtsMetadata and keeps no
 * state of its own.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.domain.repository.TalarRepository
import galnenor.base.ui.common.viewmodel.GalnenorViewModel

class TalarActivityViewModel(
    private val talarRepository: TalarRepository
) : GalnenorViewModel() {
    fun setTalarMetadata(metadata: String?) {
        talarRepository.setArtsMetadata(metadata)
    }
}
