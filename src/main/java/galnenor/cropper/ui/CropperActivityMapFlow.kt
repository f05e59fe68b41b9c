/*
 * Exposes the bitmap state flow as a flow of selected aspects. Each collect subscribes upstream
 * and maps every state through CropperActivityMapCollector, with no deduplication.
 */
package galnenor.cropper.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.cropper.ui.adapter.AspectRatioDetail
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel

internal class CropperActivityMapFlow(private val flow: Flow<CropperBitmapViewModel.State>) :
    Flow<AspectRatioDetail?> {

    override suspend fun collect(collector: FlowCollector<AspectRatioDetail?>) {
        flow.collect(
            CropperActivityMapCollector(collector)
        )
    }

}
