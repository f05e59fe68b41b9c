/*
 * Builds the font list for the UserLocal and Vitrine tabs from a (tab, selected, path) state.
 * Other tabs emit null, which collectStorageTabs filters out. When selected, the list starts with
 * an up entry named after the last path segment, if there is one, followed by the directory
 * contents; Vitrine paths are read under a leading "Fonts" segment.
 */
package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import galnenor.data.storage.GalnenorDirectoryType

internal suspend fun FlowCollector<List<DesignFont>?>.emitStorageTabs(
    state: Triple<FontsSourceType, Boolean, List<String>>,
    model: FontsViewModel
) {
    val (tab, selected, path) = state
    val results: Flow<List<DesignFont>?> =
        if (tab != FontsSourceType.UserLocal && tab != FontsSourceType.Vitrine)
            flowOf(null)
        else {
            // An unselected tab emits an empty list rather than null, so the shown fonts are still
            // cleared.
            if (selected)
                listOfNotNull(
                    path.lastOrNull()?.let {
                        DesignStorageDirectoryUp(
                            name = it
                        )
                    }
                ).let {
                    if (tab == FontsSourceType.UserLocal)
                        // A null listing falls back to empty, e.g. path [A] with nothing readable
                        // yields just the up entry named A.
                        flowOf(it + (model.listUserLocalFonts(
                            GalnenorDirectoryType.Fonts,
                            path
                        )
                            ?: listOf()))
                    else
                        flowOf(
                            it + (model.listUserLocalFonts(
                                GalnenorDirectoryType.Vitrine,
                                (listOf("Fonts") + path)
                            )
                                ?: listOf())
                        )
                }
            else flowOf(listOf())
        }
    emitAll(results)
}
