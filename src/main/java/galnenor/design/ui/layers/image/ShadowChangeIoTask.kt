/*
 * Rebuilds the sticker's shadow bitmap when the view size or the shadow's blur and color change.
 * Each change clears the old shadow at once. Changes then wait for 200 ms of quiet and nulls are
 * dropped. If a newer value arrives, transformLatest cancels any render still running.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ShadowChangeIoTask(private val view: StickerLayerView) {
    suspend fun run() {
        ShadowTripleFlow(
            view.viewSizeFlow.combine(
                ShadowBlurColorFlow(view.shadowFlow).distinctUntilChanged()
            ) { a, b -> a to b }
                .onEach {
                    // Drop the stale shadow right away while a new one is rendered
                    view.launch(Dispatchers.Main) {
                        view.shadowBitmap = null
                        view.updateViewSize()
                    }
                }
        ).debounce(200)
            .filterNotNull()
            .transformLatest { ShadowStrokeFlatMapper(view)(this, it) }
            .collect { bitmap ->
                view.launch(Dispatchers.Main) {
                    // Set on the main dispatcher once per finished render, before the join
                    // continuation check.
                    view.shadowBitmap = bitmap
                    view.shouldResumeJoinContinuation()
                }
            }
    }
}
