/*
 * Forwards each non-null thickness that differs from the stored one to ThicknessEmitCollector.
 */
package galnenor.design.ui.screens.sticker.edit

import kotlinx.coroutines.flow.filterNotNull

suspend fun EditStickerViewModel.observeThicknessChange() {
    ThicknessChangeFilter(
        source = thicknessFlow,
        model = this,
    ).filterNotNull().collect(ThicknessEmitCollector(this))
}
