package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import galnenor.data.storage.GalnenorStorage

/**
 * Jobs start at once in this scope; typefacesOf numbers storages from zero within each group.
 */
internal fun CoroutineScope.asyncTypefaces(
    model: FontsViewModel,
    files: List<GalnenorStorage>,
): List<Deferred<List<DesignFont>>> {
    // The storages are split into groups of 15 (the size below which the caller loads them one by
    // one), each loaded in its own async job
    return files.chunked(15).map { group ->
        async { model.typefacesOf(group) }
    }
}
