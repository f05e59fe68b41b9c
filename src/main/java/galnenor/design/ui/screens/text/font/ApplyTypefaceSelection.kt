/*
 * Reacts to picking an entry in the font list. Fonts publish a layer typeface update, and
 * unsupported storage fonts send null; directories instead set the list to fetching and push or
 * pop a segment of the path held third in storageTabFlow, which collectStorageTabs then relists.
 * Entering a directory stores the current scroll state, and going up sets shouldEmitScrollState so
 * StorageTabsCollector restores it.
 */
package galnenor.design.ui.screens.text.font

import android.os.Parcelable
import kotlinx.coroutines.flow.update
import galnenor.base.util.minusLast
import galnenor.design.ui.layers.LayerTypeface
import galnenor.design.ui.layers.LayerUpdateModel

internal suspend fun applyTypefaceSelection(
    model: FontsViewModel,
    it: DesignFont,
    scrollState: Parcelable?
) {
    // Reset on every pick so that only going up a directory restores a scroll position.
    model.shouldEmitScrollState = false
    when (it) {
        is DesignLocalFont ->
            model.publishLayerUpdateUseCase.execute(LayerUpdateModel.Font(LayerTypeface.Assets(it.assetUri)))

        is DesignStorageDirectory -> {
            model.updateData { TypefaceSelectedFetching(it) }
            model.storageTabFlow.value = model.storageTabFlow.value.copy(third = model.storageTabFlow.value.third + it.name)
            scrollState?.let { model.fontsDirectoryScrollStateFlowInternal.update { states -> states + scrollState } }
        }

        is DesignStorageDirectoryUp -> {
            model.updateData { TypefaceSelectedFetching(it) }
            model.storageTabFlow.value =
                model.storageTabFlow.value.copy(third = model.storageTabFlow.value.third.minusLast())
            model.shouldEmitScrollState = true
        }

        is DesignStorageFont ->
            model.publishLayerUpdateUseCase.execute(LayerUpdateModel.Font(
                when (it.isSupported) {
                    true -> LayerTypeface.File(it.uri.toString())
                    false -> null
                }
            ))
    }
}
