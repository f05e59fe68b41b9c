/*
 * Re-measures and redraws the sticker view on the main dispatcher each time the shadow's change
 * value differs from the previous one. Repeated equal values are skipped.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ShadowFlowIoTask(private val view: StickerLayerView) {
    suspend fun run() {
        ShadowChangeFlow(view.shadowFlow)
            .distinctUntilChanged()
            .collect {
                view.launch(Dispatchers.Main) {
                    view.updateViewSize()
                    view.invalidate()
                }
            }
    }
}
