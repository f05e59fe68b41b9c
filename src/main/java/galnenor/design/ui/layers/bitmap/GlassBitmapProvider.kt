/*
 * Caches cropped and blurred copies of images, keyed by source id, size and blur, and records
 * which key each view last asked for. getBitmap runs on a single-thread dispatcher. It prunes the
 * cache, registers the view, then returns a cached match or crops the source into an unblurred
 * entry and, for nonzero blur, blurs that into a second entry. removeViewBitmap and reset release
 * entries outside that dispatcher.
 */
package galnenor.design.ui.layers.bitmap

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import galnenor.base.ui.view.GalnenorImage

internal object GlassBitmapProvider {

    /**
     * Every getBitmap call runs here, so its cache reads and updates happen one at a time.
     */
    @OptIn(DelicateCoroutinesApi::class)
    val mySingleDispatcher: ExecutorCoroutineDispatcher = newSingleThreadContext("GlassBitmapProvider")
    private val bitmaps: MutableStateFlow<Map<BitmapDetails, GalnenorImage>> = MutableStateFlow(emptyMap())
    private val viewBitmaps: MutableStateFlow<Map<Int, BitmapDetails>> = MutableStateFlow(emptyMap())
    /**
     * Recycles each cached bitmap from another source id. It then frees and unmaps the view's
     * previous blurred entry when that entry differs from the new request; unblurred entries of
     * the same source are kept.
     */
    private fun recycleBitmaps(sourceBitmap: GalnenorImage, bitmapDetails: BitmapDetails, id: Int) {
        synchronized(this) {
            bitmaps.value.forEach { if (it.key.id != sourceBitmap.id) it.value.recycle() }
            val activeViewBitmap = viewBitmaps.value[id]
            if (activeViewBitmap != null) {
                val count = if (bitmaps.value.isEmpty()) 0 else bitmaps.value.count { it.key == activeViewBitmap }
                if (count == 1 && activeViewBitmap != bitmapDetails && activeViewBitmap.blur != 0) {
                    bitmaps.value[activeViewBitmap]?.recycle()
                    viewBitmaps.update { map -> map.filterKeys { it != id } }
                }
            }
            // Drops the entries recycled above so later lookups skip them.
            bitmaps.update { map -> map.filterValues { !it.isRecycled() } }
        }
    }

    suspend fun getBitmap(
        viewId: Int,
        bitmap: GalnenorImage,
        width: Int,
        height: Int,
        blur: Int,
        blurTransformer: suspend (GalnenorImage, Int) -> GalnenorImage,
    ): GalnenorImage? = withContext(mySingleDispatcher) {
        // A zero dimension returns null without touching the cache.
        if (width == 0 || height == 0) return@withContext null
        return@withContext try {
            val bitmapDetails = BitmapDetails(
                id = bitmap.id,
                width = width,
                height = height,
                blur = blur,
            )
            recycleBitmaps(
                bitmap,
                bitmapDetails,
                viewId,
            )
            viewBitmaps.update { map -> map + (viewId to bitmapDetails) }

            // An exact hit, such as the same id at 100x50 with blur 10, returns the cached bitmap.
            bitmaps.value[bitmapDetails]?.let { return@withContext it }
            // This is the key for the cropped, unblurred image. Of the request, only blur is dropped
            // from it.
            val orgBitmapDetails = bitmapDetails.copy(blur = 0)
            var orgBitmap = bitmaps.value[orgBitmapDetails]
            if (orgBitmap == null) {
                orgBitmap =
                    bitmap.cropAndScaleBitmap(
                        targetWidth = width,
                        targetHeight = height,
                    )
                bitmaps.update { map -> mapOf(orgBitmapDetails to orgBitmap) + map }
            }

            // With blur 0 the request key equals the cropped key, so the cropped bitmap is the
            // result.
            if (blur == 0) return@withContext orgBitmap
            val blurredBitmap = blurTransformer(orgBitmap, blur)
            // A blurred request therefore leaves two entries, such as (7,100,50,0) and
            // (7,100,50,10).
            bitmaps.update { map -> mapOf(bitmapDetails to blurredBitmap) + map }
            return@withContext blurredBitmap
        } catch (e: Throwable) {
            null
        }
    }

    fun removeViewBitmap(viewId: Int) {
        val activeViewBitmap = viewBitmaps.value[viewId]
        if (activeViewBitmap != null) {
            val count = if (bitmaps.value.isEmpty()) 0 else bitmaps.value.count { it.key == activeViewBitmap }
            // Only a blurred entry is recycled and unmapped; the view's unblurred entry stays
            // cached.
            if (count == 1 && activeViewBitmap.blur != 0) {
                bitmaps.value[activeViewBitmap]?.recycle()
                viewBitmaps.update { map -> map.filterKeys { it != viewId } }
            }
            bitmaps.update { map -> map.filterValues { !it.isRecycled() } }
        }
    }

    /**
     * Recycles every cached bitmap and clears both maps.
     */
    fun reset() {
        with(bitmaps) {
            value.forEach { it.value.recycle() }
            update { emptyMap() }
        }
        viewBitmaps.update { emptyMap() }
    }

    data class BitmapDetails(
        val id: Int,
        val width: Int,
        val height: Int,
        val blur: Int,
    )
}
