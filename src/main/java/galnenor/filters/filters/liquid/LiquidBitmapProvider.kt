/*
 * Keeps one Bitmap per view id and recycles replaced ones in stages. getBitmapOrCreate reuses the
 * cached bitmap when its size matches; otherwise the old one goes to that view's pending list in
 * destroyBitmaps and a new one is cached. bitmapCreated then moves the view's pending bitmaps into
 * destroyReadyBitmaps under a deadline. The loop started by setup recycles them once the deadline
 * has passed, unless a view still maps to them. removeViewBitmap and reset recycle at once, and
 * reset also stops the loop, so setup must run again afterwards.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

/**
 * Milliseconds added to the current time when bitmaps are scheduled in bitmapCreated.
 */
private const val DestroyBitmapDelay = 2000

object LiquidBitmapProvider {

    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    @DelicateCoroutinesApi
    val mySingleDispatcher: ExecutorCoroutineDispatcher = newSingleThreadContext("LiquidBitmapProvider")

    /**
     * Holds the current bitmap for each view id; the recycling loop never recycles a bitmap that
     * is still a value here.
     */
    internal val bitmaps = MutableStateFlow(mapOf<Int, Bitmap>())

    // viewId to bitmaps
    internal val destroyBitmaps = MutableStateFlow(mapOf<Int, List<Bitmap>>())

    // time to bitmaps
    internal var destroyReadyBitmaps = MutableStateFlow(mapOf<Long, List<Bitmap>>())

    private fun initialize() {
        // Stops any loop from an earlier call, so repeated setup calls leave only one loop
        // running.
        job.cancelChildren()
        // Every second, recycle bitmaps whose scheduled time has passed and are no longer in use
        coroutineScope.launch {
            if (!isActive) {
                return@launch
            }
            delay(1000)
            while (true) {
                // The key already holds schedule time plus 2000, so a bitmap waits about four
                // seconds; for example, one scheduled at 10000 gets key 12000 and is first
                // recycled when now passes 14000.
                val currentTime = System.currentTimeMillis() - 2000
                val currentBitmaps = bitmaps.value.values.toSet()
                val destroyableBitmaps = destroyReadyBitmaps.value
                    .filter { it.key < currentTime }

                destroyableBitmaps.entries.forEach {
                    it.value.forEach {
                        if (it !in currentBitmaps && !it.isRecycled) {
                            runCatching {
                                it.recycle()
                            }
                        }
                    }
                }
                // Due entries are dropped even if some of their bitmaps were skipped as still
                // current, so those are never recycled by this loop.
                destroyReadyBitmaps.update {
                    it
                        .filter { it.key >= currentTime }
                }
                if (!isActive) {
                    return@launch
                }
                delay(1000)
            }
        }

    }

    /**
     * Returns the cached bitmap only when its size matches exactly; a recycled one is removed, and
     * a mismatched one is queued as pending and uncached, so null tells the caller to create a new
     * one.
     */
    internal fun getBitmap(viewId: Int, width: Int, height: Int): Bitmap? {
        val result = bitmaps.value[viewId] ?: return null
        if (result.isRecycled) {
            bitmaps.update {
                it.filterNot {
                    it.key == viewId
                }
            }
            return null
        }
        if (result.width == width && result.height == height) {
            return result
        }
        if (!result.isRecycled) {
            destroyBitmaps.update {
                // Appends the bitmap to this view's pending list and keeps the other views'
                // entries.
                mapOf(viewId to (it[viewId] ?: emptyList()) + result) + it.filterNot { it.key == viewId }
            }
        }
        bitmaps.update {
            it.filterNot {
                it.key == viewId
            }
        }
        return null
    }

    /**
     * Caches the bitmap for the view; a different, unrecycled old bitmap is queued as pending,
     * while passing the same bitmap again queues nothing.
     */
    internal fun updateBitmap(viewId: Int, bitmap: Bitmap) {
        bitmaps.update {
            val result = it[viewId]
            if (result != null && result != bitmap && !result.isRecycled) {
                destroyBitmaps.update {
                    mapOf(viewId to((it[viewId]?: emptyList())+ result)) + it.filter { it.key != viewId }
                }
            }
            mapOf(viewId to bitmap) + it.filter { it.key != viewId }
        }
    }

    /**
     * bitmapId is compared with each bitmap's generationId to keep that one out of the schedule;
     * null schedules all of them.
     */
    suspend fun bitmapCreated(viewId: Int, bitmapId: Int?) {
        if (destroyBitmaps.value.isEmpty()) {
            return
        }
        withContext(mySingleDispatcher) {
            var bitmaps: List<Bitmap>? = null
            // Reads and clears the view's pending list in one update, dropping bitmaps that are
            // already recycled.
            destroyBitmaps.update { bitmapsMap ->
                bitmaps = bitmapsMap[viewId]
                    ?.filter { (bitmapId == null || it.generationId != bitmapId) && !it.isRecycled }
                bitmapsMap.filter { it.key != viewId }
            }
            val readyBitmaps = bitmaps
            // Schedule the remaining old bitmaps of this view for delayed recycling
            if (!readyBitmaps.isNullOrEmpty()) {
                destroyReadyBitmaps.update {
                    val result = mapOf(
                        (System.currentTimeMillis() + DestroyBitmapDelay) to readyBitmaps
                    ) + it
                    result
                }
            }
        }
    }

    suspend fun getBitmapOrCreate(
        viewId: Int,
        width: Int,
        height: Int,
        createBitmap: () -> Bitmap,
    ): Bitmap? {
        // A zero width or height returns null without touching the cache.
        if (width == 0 || height == 0) {
            return null
        }
        return withContext(
            mySingleDispatcher
        ) {
            getBitmap(viewId, width, height)
                ?.takeIf { it.isRecycled.not() }
                ?: run {
                    // An exception from createBitmap gives null and leaves the cache unchanged.
                    val result = runCatching {
                        createBitmap()
                    }.getOrNull() ?: return@withContext null
                    if (result.isRecycled) {
                        return@withContext null
                    }
                    updateBitmap(viewId, result)
                    result
                }
        }
    }

    /**
     * Recycles the view's current bitmap and all its pending ones immediately, without the delay.
     */
    fun removeViewBitmap(viewId: Int) {
        bitmaps.update {
            val value = it[viewId]
            if (value != null && !value.isRecycled) {
                value.recycle()
            }
            it.filter {
                it.key != viewId
            }
        }

        destroyBitmaps.update { bitmapsMap ->
            val bitmaps = bitmapsMap[viewId]
            bitmaps?.forEach {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
            bitmapsMap.filter { it.key != viewId }
        }
    }

    fun reset() {
        // Stops the recycling loop; call setup to start it again.
        job.cancelChildren()
        bitmaps.value.entries.forEach {
            it.value.recycle()
        }
        destroyReadyBitmaps.value.entries.forEach {
            it.value.forEach {
                it.recycle()
            }
        }
        destroyBitmaps.value.entries.forEach {
            it.value.forEach {
                it.recycle()
            }
        }
        bitmaps.update { emptyMap() }
        destroyReadyBitmaps.update { emptyMap() }
        destroyBitmaps.update { emptyMap() }
    }

    fun setup() {
        initialize()
    }

}
