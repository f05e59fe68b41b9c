/*
 * Drops null widths from WidthChangeFilter and hands the rest to WidthEmitCollector.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.filterNotNull

suspend fun EditStickerViewModel.observeWidthChange() {
    WidthChangeFilter(
        source = widthFlow,
        model = this,
    ).filterNotNull().collect(WidthEmitCollector(this))
}
