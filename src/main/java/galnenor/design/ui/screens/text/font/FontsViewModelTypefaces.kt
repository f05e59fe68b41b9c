/*
 * Maps storages to fonts in order, dropping null results and yielding before each lookup.
 */
package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.yield

import galnenor.data.storage.GalnenorStorage

internal suspend fun FontsViewModel.typefacesOf(storages: List<GalnenorStorage>): List<DesignFont> {
    return storages.mapIndexedNotNull { index, storage ->
        yield()
        // Index restarts at zero for each call's list.
        getTypefaceAndDir(storage, index)
    }
}
