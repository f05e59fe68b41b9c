/*
 * Turns each stream emission into a state update that puts that emission in downloadFilterState.
 */
package galnenor.design.ui.screens.background.filter

import galnenor.base.domain.StreamData

internal class DownloadFilterStreamCallback(private val viewModel: OnlinePhotoFilterViewModel) :
    (StreamData) -> Unit {
    override fun invoke(stream: StreamData) {
        viewModel.updateData(DownloadFilterStateUpdate(stream))
    }
}
