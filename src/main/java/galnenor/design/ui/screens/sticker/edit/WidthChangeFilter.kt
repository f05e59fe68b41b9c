/*
 * Wraps a width flow so that each collection routes source values through a
 * WidthChangeFilterCollector bound to this view model.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidthChangeFilter(private val source: Flow<Int?>,private val model: EditStickerViewModel):Flow<Int?>{
    override suspend fun collect(filterCollector: FlowCollector<Int?>) {
        source.collect(WidthChangeFilterCollector(filterCollector,model))
    }
}
