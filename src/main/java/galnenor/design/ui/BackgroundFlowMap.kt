/*
 * Exposes a flow of background view-model states as a flow of bitmaps, handing each collected
 * state to BackgroundFlowMapCollector for conversion.
 */
package galnenor.design.ui

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel

class BackgroundFlowMap(private val flow: Flow<DesignBackgroundViewModel.State>) : Flow<Bitmap?> {
    override suspend fun collect(collector: FlowCollector<Bitmap?>) {
        flow.collect(BackgroundFlowMapCollector(collector))
    }
}
