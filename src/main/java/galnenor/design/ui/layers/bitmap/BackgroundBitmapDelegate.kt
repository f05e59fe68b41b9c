/*
 * Turns a flow of background states (uri, filter, color filter) into bitmaps: each emitted state
 * goes through getBitmap, which loads the uri, applies the filter and caches the result. Replaced
 * bitmaps are queued rather than recycled at once, and recycleBitmaps frees the queue.
 */
package galnenor.design.ui.layers.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import galnenor.base.util.loadBitmap
import galnenor.filters.contract.BitmapFilter

class BackgroundBitmapDelegate(
    @ApplicationContext private val context: Context
) {

    /**
     * Last result: the filtered bitmap, or the same object as baseBitmap when no filter was
     * applied.
     */
    private var bitmap: Bitmap? = null
    private var baseBitmap: Bitmap? = null
    private var currentFilter: BitmapFilter? = null
    /**
     * Set only in getBitmap, so it can lag behind the pending state.
     */
    private var uri: String? = null
    /**
     * Copied from each state; it is not applied to pixels here.
     */
    var colorFilter: Int? = null
        private set

    private val bitmapChanged = MutableStateFlow(BackgroundBitmapState())
    private val readyToRecycleBitmaps: MutableList<Bitmap> =
        Collections.synchronizedList(mutableListOf())

    val filter: BitmapFilter?
        get() = currentFilter

    private inline fun <T, R> safeLet(p1: T?, p2: R?, block: (T, R) -> Unit) {
        if (p1 != null && p2 != null) {
            block(p1, p2)
        }
    }

    val imageUri: String
        get() = uri.orEmpty()

    /**
     * Example: same uri, no earlier filter, new filter F. A reload is needed but reuse is allowed,
     * so the old bitmap becomes the base and F transforms it.
     */
    private suspend fun getBitmap(newState: BackgroundBitmapState): Bitmap? {
        colorFilter = newState.colorFilter
        if (!shouldReloadBitmap(newState)) {
            return bitmap
        }

        val shouldReuseBitmaps = isBitmapAvailable() &&
                baseBitmap?.isRecycled != true &&
                isSameUri(newState) &&
                isSameFilter(newState)

        if (!shouldReuseBitmaps) {
            bitmap?.let { readyToRecycleBitmaps.add(it) }
            bitmap = null
            baseBitmap = null
        }

        uri = newState.uri

        if (bitmap == null && newState.uri != null) {
            bitmap = context.loadBitmap(uri = Uri.parse(newState.uri), maxSize = 1080)
        }

        this@BackgroundBitmapDelegate.baseBitmap = bitmap

        if (!shouldReuseBitmaps || newState.filter != currentFilter) {
            safeLet(baseBitmap, newState.filter) { base, filter ->
                bitmap = filter.transform(context = context, bitmap = base)
            }
            currentFilter = newState.filter
        }
        // A filtered result leaves the base unused, so the base is queued; without a filter both
        // are one object.
        if (baseBitmap?.generationId != bitmap?.generationId) baseBitmap?.let {
            readyToRecycleBitmaps.add(it)
        }

        // Without a filter the unfiltered bitmap is shown; a missing filtered bitmap also falls back to it
        return (if (newState.filter != null) bitmap else null) ?: baseBitmap
    }

    /**
     * A null bitmap counts as available, hence the separate null check.
     */
    private fun shouldReloadBitmap(newState: BackgroundBitmapState): Boolean {
        return !isBitmapAvailable() ||
                !isSameUri(newState) ||
                currentFilter != newState.filter ||
                bitmap == null
    }

    private fun isSameUri(newState: BackgroundBitmapState): Boolean {
        return uri == newState.uri
    }

    private fun isSameFilter(newState: BackgroundBitmapState): Boolean {
        // No earlier filter counts as a match, so a first filter reuses the unfiltered bitmap.
        return currentFilter == null || newState.filter == currentFilter
    }

    private fun isBitmapAvailable(): Boolean {
        return bitmap?.isRecycled != true
    }

    fun clearColorFilter() {
        bitmapChanged.update { it.copy(colorFilter = null) }
    }

    fun clearFilter() {
        bitmapChanged.update { it.copy(filter = null) }
    }

    fun clearImageUri() {
        bitmapChanged.update {
            it.copy(uri = null)
        }
        // Queued for recycleBitmaps; setImageUri with the same uri takes it back off the queue.
        bitmap?.let(readyToRecycleBitmaps::add)
    }

    suspend fun observeBitmapChanged(): Flow<Bitmap?> {
        return bitmapChanged.map { getBitmap(it) }
    }

    fun recycleBitmaps() {
        // Iterates a copy so adds during the loop do not disturb it.
        readyToRecycleBitmaps.toList().forEach { it.recycle() }
        readyToRecycleBitmaps.clear()
    }

    fun setColorFilter(colorFilter: Int) {
        bitmapChanged.update { it.copy(colorFilter = colorFilter) }
    }

    fun setFilter(filter: BitmapFilter) {
        bitmapChanged.update { it.copy(filter = filter) }
    }

    fun setImageUri(uri: String) {
        bitmapChanged.update { it.copy(uri = uri) }
        // Restoring the loaded uri keeps its bitmap out of the recycle queue.
        if (uri == this.uri) bitmap?.let { readyToRecycleBitmaps.removeAll(listOf(it)) }
    }

}
