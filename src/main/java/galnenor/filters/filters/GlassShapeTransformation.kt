/*
 * Renders a shaped liquid-glass effect from a source bitmap into a destination bitmap whose size
 * comes from the shape. transform checks the source and the shape size, then gets the destination
 * either from LiquidBitmapProvider keyed by viewId or as a fresh allocation. It runs
 * toLiquidGlassBitmap inside runCatching, so any thrown failure becomes a null result.
 * toLiquidGlassBitmap picks a renderer by shape subtype, and each renderer is handed the
 * destination, except Triangle, whose cropLiquidGlassTriangle result is returned directly. On
 * success the result's generationId is reported back to LiquidBitmapProvider for the same viewId,
 * and recycled checks recur between steps.
 */
package galnenor.filters.filters

import android.graphics.Bitmap
import androidx.core.graphics.createBitmap

import galnenor.filters.filters.liquid.ArrowNativeLiquidGlass
import galnenor.filters.filters.liquid.DropNativeLiquidGlass
import galnenor.filters.filters.liquid.EllipseNativeLiquidGlass
import galnenor.filters.filters.liquid.GlassShapeTransformationShape
import galnenor.filters.filters.liquid.HeartNativeLiquidGlass
import galnenor.filters.filters.liquid.HexagonNativeLiquidGlass
import galnenor.filters.filters.liquid.IslamicStarNativeLiquidGlass
import galnenor.filters.filters.liquid.LiquidBitmapProvider
import galnenor.filters.filters.liquid.OctagonNativeLiquidGlass
import galnenor.filters.filters.liquid.PaisleyNativeLiquidGlass
import galnenor.filters.filters.liquid.PentagonNativeLiquidGlass
import galnenor.filters.filters.liquid.PlusNativeLiquidGlass
import galnenor.filters.filters.liquid.RhombusNativeLiquidGlass
import galnenor.filters.filters.liquid.RoundRectNativeLiquidGlass
import galnenor.filters.filters.liquid.StarNativeLiquidGlass
import galnenor.filters.filters.liquid.cropLiquidGlassTriangle

/**
 * Holds no state of its own; any reuse of destination bitmaps across calls goes through
 * LiquidBitmapProvider.
 */
object GlassShapeTransformation {

    /**
     * Returns null when the source is recycled, the shape has a non-positive dimension, no
     * destination is obtained, rendering throws, or the result ends up recycled. rotation,
     * edgeStretch and distortionPower reach the renderers unchanged, the last two by way of
     * borderWidth and borderRefraction.
     */
    suspend fun transform(
        bitmap: Bitmap,
        shape: GlassShapeTransformationShape,
        viewId: Int,
        rotation: Float,
        edgeStretch: Float,
        distortionPower: Float,
        cacheResults: Boolean = true,
    ): Bitmap? {
        if (bitmap.isRecycled) return null
        val width = shape.size.width
        val height = shape.size.height
        // Checked before any allocation, so a shape of width 0 returns null without calling the
        // provider or creating a bitmap.
        if (width <= 0 || height <= 0) return null
        // Here foodBitmap is the destination; below it is passed as transformedFoodBitmap, while
        // the input bitmap is passed as foodBitmap.
        val foodBitmap = getOrCreateBitmap(
            cache = cacheResults,
            viewHashCode = viewId,
            bitmapWidth = width,
            bitmapHeight = height,
        ) ?: return null
        if (foodBitmap.isRecycled) return null
        // Rechecked because getOrCreateBitmap suspends, and the source may have been recycled
        // during that wait.
        if (bitmap.isRecycled) return null
        // runCatching turns the IllegalStateException below, and anything a renderer throws, into
        // a failure that becomes null at the return.
        val transformed = runCatching {
            if (bitmap.isRecycled || foodBitmap.isRecycled) {
                throw IllegalStateException("Bitmap was recycled during transformation")
            }
            toLiquidGlassBitmap(
                shape = shape,
                foodBitmap = bitmap,
                borderRefraction = distortionPower,
                borderWidth = edgeStretch,
                rotation = rotation,
                transformedFoodBitmap = foodBitmap
            )
        }
        // The generationId is reported only for a successful, unrecycled result; a failure reports
        // nothing.
        transformed.onSuccess {
            if (!it.isRecycled) {
                LiquidBitmapProvider.bitmapCreated(viewId, it.generationId)
            }
        }
        // A result recycled after the report still gives the caller null.
        return transformed.getOrNull()?.takeIf { !it.isRecycled }
    }

    /**
     * With cache false every call allocates a new bitmap of the given size; with cache true the
     * provider receives the viewId, the dimensions and a factory for that same allocation.
     */
    private suspend fun getOrCreateBitmap(
        cache: Boolean,
        viewHashCode: Int,
        bitmapWidth: Int,
        bitmapHeight: Int
    ): Bitmap? {
        return if (cache) LiquidBitmapProvider.getBitmapOrCreate(
            viewId = viewHashCode,
            width = bitmapWidth,
            height = bitmapHeight
        ) { createBitmap(bitmapWidth, bitmapHeight) } else createBitmap(bitmapWidth, bitmapHeight)
    }

    /**
     * Returns transformedFoodBitmap for every shape except Triangle, which returns whatever
     * cropLiquidGlassTriangle returns. Every branch passes zoom 1f, and all but Triangle pass
     * lightIntensity 100f.
     */
    private suspend fun toLiquidGlassBitmap(
        shape: GlassShapeTransformationShape,
        foodBitmap: Bitmap,
        borderRefraction: Float,
        borderWidth: Float,
        rotation: Float,
        transformedFoodBitmap: Bitmap,
    ): Bitmap {
        // Last guard before the renderers; the exception reaches the runCatching in transform and
        // ends as null.
        if (foodBitmap.isRecycled || transformedFoodBitmap.isRecycled) {
            throw IllegalStateException("Bitmap is recycled before native call")
        }

        // The when is used as an expression with no else branch, so every subtype of
        // GlassShapeTransformationShape needs a branch here, and a new shape does not compile
        // until one is added.
        when (shape) {
            is GlassShapeTransformationShape.Circle -> {
                // Circle passes radiusX and radiusY as width and height and uses the shape's own
                // centre, unlike the start-based shapes below.
                EllipseNativeLiquidGlass.applyEllipseEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    width = shape.radiusX,
                    height = shape.radiusY,
                    centerX = shape.centerX,
                    centerY = shape.centerY,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.RoundRect -> {
                // The centre is derived from the top-left corner: startX 10 with width 100 gives
                // centerX 60. RoundRect is the only branch that also passes cornerRadius.
                RoundRectNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    width = shape.width,
                    height = shape.height,
                    cornerRadius = shape.cornerRadius,
                    centerX = shape.startX + shape.width / 2f,
                    centerY = shape.startY + shape.height / 2f,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Triangle -> {
                // The early return skips the let below, so the caller receives the crop's result,
                // which need not be transformedFoodBitmap, and no lightIntensity is passed here.
                return foodBitmap.cropLiquidGlassTriangle(
                    bitmap = transformedFoodBitmap,
                    width = shape.width,
                    height = shape.height,
                    centerX = shape.startX + shape.width / 2f,
                    centerY = shape.startY + shape.height / 2f,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth
                )
            }

            is GlassShapeTransformationShape.Heart -> {
                // Heart, like RoundRect, Triangle and Diamond, is given a centre computed as start
                // plus half the size.
                HeartNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    width = shape.width,
                    height = shape.height,
                    centerX = shape.startX + shape.width / 2f,
                    centerY = shape.startY + shape.height / 2f,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Arrow -> {
                // Arrow takes the top-left corner directly and receives the size as targetWidth
                // and targetHeight.
                ArrowNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    targetWidth = shape.width,
                    targetHeight = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Plus -> {
                // From Plus onward, every branch except Diamond passes the top-left startX and
                // startY rather than a centre.
                PlusNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Drop -> {
                DropNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.IslamicStar -> {
                IslamicStarNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Paisley -> {
                PaisleyNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Hexagon -> {
                HexagonNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Pentagon -> {
                PentagonNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Star -> {
                StarNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Diamond -> {
                // Diamond is drawn by RhombusNativeLiquidGlass and, unlike its neighbours, gets a
                // centre: startY 20 with height 50 gives centerY 45.
                RhombusNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    centerX = shape.startX + shape.width / 2f,
                    centerY = shape.startY + shape.height / 2f,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }

            is GlassShapeTransformationShape.Octagon -> {
                OctagonNativeLiquidGlass.applyLiquidEffect(
                    srcBitmap = foodBitmap,
                    dstBitmap = transformedFoodBitmap,
                    startX = shape.startX,
                    startY = shape.startY,
                    width = shape.width,
                    height = shape.height,
                    rotationDegrees = rotation,
                    zoom = 1f,
                    distortionPower = borderRefraction,
                    edgeStretch = borderWidth,
                    lightIntensity = 100f
                )
            }
        }.let {
            // The value of the when is discarded, so for every shape except Triangle the caller
            // gets the bitmap that was passed as dstBitmap, whatever the renderer returned.
            return transformedFoodBitmap
        }
    }
}
