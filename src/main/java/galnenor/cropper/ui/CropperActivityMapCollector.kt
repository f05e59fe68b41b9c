/*
 * Adapts a collector of aspect selections so it accepts whole bitmap states. It forwards only each
 * state's selected aspect, null included.
 */
package galnenor.cropper.ui

import kotlinx.coroutines.flow.FlowCollector
import galnenor.cropper.ui.adapter.AspectRatioDetail
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel

internal class CropperActivityMapCollector(
    private val collector: FlowCollector<AspectRatioDetail?>
) : FlowCollector<CropperBitmapViewModel.State> {
    override suspend fun emit(value: CropperBitmapViewModel.State) {
        collector.emit(value.selectedAspect)
    }
}
