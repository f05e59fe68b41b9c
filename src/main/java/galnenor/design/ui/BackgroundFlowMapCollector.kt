/*
 * Forwards each background state to a downstream bitmap collector, emitting one value per state
 * received.
 */
package galnenor.design.ui

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import galnenor.design.ui.viewmodels.background.BackgroundState
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel

class BackgroundFlowMapCollector(
    private val collector: FlowCollector<Bitmap?>
) : FlowCollector<DesignBackgroundViewModel.State> {
    override suspend fun emit(value: DesignBackgroundViewModel.State) {
        // The safe cast yields null for any non-bitmap background, so downstream gets an explicit
        // null instead of keeping an earlier bitmap.
        collector.emit((value.backgroundState as? BackgroundState.BackgroundBitmap)?.bitmap)
    }
}
