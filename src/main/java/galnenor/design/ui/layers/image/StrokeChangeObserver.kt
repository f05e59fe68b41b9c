/*
 * Combines view size and stroke settings so that each change first clears the stroke bitmap and
 * resizes the view on the main dispatcher. Once changes pause for 200 ms, it builds a new stroke
 * bitmap from the layer width and the stroke's width and color, then sets it on the view.
 */
package galnenor.design.ui.layers.image

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import galnenor.design.ui.layers.bitmap.SimpleStrokeBitmapStrategy

internal class StrokeChangeObserver(private val view: StickerLayerView) {
    suspend fun observe() {
        val strokeChangeFlow = combine(
            view.viewSizeFlow,
            view.strokeFlow
        ) { size, stroke -> size to stroke }.onEach {
            // Runs for each combined value before the debounce, so the old bitmap is cleared at
            // once, even when no new one is built.
            view.launch(Dispatchers.Main) {
                view.strokeBitmap = null
                view.updateViewSize()
            }
        }
        StrokeChangeFlow(strokeChangeFlow)
            .debounce(200)
            .filterNotNull()
            .transformLatest { (_, stroke) ->
                emitAll(
                    flowOf(
                        view.getStrokeBitmap(
                            SimpleStrokeBitmapStrategy(),
                            view._layerWidth,
                            stroke.width,
                            stroke.color
                        )
                    )
                )
            }
            .collect {
                // The bitmap is set before shouldResumeJoinContinuation is called.
                view.launch(Dispatchers.Main) {
                    view.strokeBitmap = it
                    view.shouldResumeJoinContinuation()
                }
            }
    }
}
