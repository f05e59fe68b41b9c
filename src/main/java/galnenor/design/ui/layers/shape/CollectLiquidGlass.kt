package galnenor.design.ui.layers.shape

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import galnenor.base.util.DeviceTier
import galnenor.design.ui.currentTime
import galnenor.design.ui.layers.bitmap.GlassBitmapProvider

private suspend fun ShapeLayerView.collectLiquidGlass(deviceTier: DeviceTier, latestImageTime: Ref.LongRef) {
    // transformLatest cancels a pending throttle wait or crop once newer glass data arrives.
    liquidGlassData
        .transformLatest { data ->
            if (!data.config.enabled) {
                // Glass disabled: emit null to clear immediately — no throttle needed
                emit(null)
                return@transformLatest
            }
            // Throttle by the device tier, counted from the last published image
            val elapsed = currentTime() - latestImageTime.element
            // For example, a throttle of 200 with 50 ms elapsed waits 150 ms; once past the
            // throttle it never waits.
            val delayMs = (deviceTier.throttle - elapsed).coerceAtLeast(0)
            if (delayMs > 0) delay(delayMs)
            // Crop the background under the glass on every main image emission
            val mainImg = mainImage
            if (mainImg == null) {
                emit(null)
            } else {
                // A newer main image cancels the crop still running for the previous one.
                emitAll(
                    mainImg.transformLatest { (bitmap, rect) ->
                        emit(toLiquidBackgroundBitmap(bitmap, rect, data))
                    }
                )
            }
        }
        .collect { result ->
            latestImageTime.element = currentTime()
            val publishable = result?.let { it.toLiquidBitmap() }
            synchronized(bitmapLock) {
                setLiquidGlassBitmap(publishable)
            }
            // The provider entry is dropped only when the glass is cleared.
            if (result == null) GlassBitmapProvider.removeViewBitmap(id)
            postInvalidate()
        }
}
