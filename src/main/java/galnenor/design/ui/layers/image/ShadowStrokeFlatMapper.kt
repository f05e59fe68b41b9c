/*
 * Renders a stroke bitmap from a triple and emits it into the caller's collector.
 */
package galnenor.design.ui.layers.image

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import galnenor.design.ui.layers.bitmap.BlurShadowBitmapStrategy

class ShadowStrokeFlatMapper(private val view: StickerLayerView) {

    suspend operator fun invoke(
        collector: FlowCollector<Bitmap?>,
        triple: Triple<Int, Int, Int>,
    ) {
        val strategy = BlurShadowBitmapStrategy()

        // Only the triple's second and third values are used; the width always comes from the
        // view's layer width.
        val bitmap =
            view.getStrokeBitmap(strategy, view._layerWidth, triple.second, triple.third)

        // Emits exactly one value per call.
        collector.emitAll(flowOf(bitmap))
    }
}
