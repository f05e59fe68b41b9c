/*
 * Small helpers for the design screens: alpha and rotation arithmetic, view layer, keyboard and
 * navigation-bar setup, and rendering views to bitmaps. The two tiling helpers, chunkedBitmapCrop
 * and yieldBitmap, split the same way. A view no wider than 1500 px is handled as one piece. A
 * wider one is cut into horizontal strips of at most 1500 px height, so the (y, height) pairs
 * chunkedBitmapCrop reports match the strips yieldBitmap renders.
 */
package galnenor.design.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.createBitmap
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.visibleFrom
import galnenor.base.util.AndroidVersions
import galnenor.base.util.vibrate as vibrateAndroid
import galnenor.domain.model.LayoutDirection
import galnenor.tools.palette.ui.argbInfo
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Converts a 0–255 alpha into a 0–1 fraction, e.g. 51 gives 0.2.
 */
fun Int.alphaPercent() = this / 255f

fun applyNavigationPadding(navigationBarOverlay: View, vararg navigationBar: View) {
    for (view in navigationBar) {
        view.applyNavigationBarSize()
    }
    // Each navigation bar view gets the bar size, while the overlay also gets
    // navigationBarExtraPadding.
    navigationBarOverlay.applyNavigationBarSize(
        navigationBarExtraPadding
    )
    navigationBarOverlay.visibleFrom(AndroidVersions.A10)
}

// Splits the height into chunks of at most 1500 px when the width exceeds 1500 px
inline fun chunkedBitmapCrop(width: Int, height: Int, action: (Int, Int) -> Unit) {
    // A narrow image is passed whole, whatever its height.
    if (width <= 1500) action(0, height)
    else {
        // For height 3200 this gives ceil(2.13) = 3 strips, at y 0, 1500 and 3000. A height of 0
        // gives no strips, so action is never called.
        val chunks = ceil(height / 1500f).roundToInt()
        repeat(chunks) {
            val y = it * 1500
            var imageHeight = it * 1500 + 1500
            if (imageHeight > height) {
                // The last strip keeps only the remainder, e.g. 1500 - (4500 - 3200) = 200 px for
                // the third strip above.
                imageHeight = 1500 - (imageHeight - height)
            } else {
                imageHeight = 1500
            }
            action(y, imageHeight)
        }
    }
}

fun View.clearSoftwareLayerType() {
    // Only a software layer is cleared; hardware layers are left as they are.
    if (layerType == View.LAYER_TYPE_SOFTWARE) {
        setLayerType(View.LAYER_TYPE_NONE, null)
    }
}

fun View.clearSoftwareLayerType(paint: Paint) {
    if (layerType == View.LAYER_TYPE_SOFTWARE) {
        setLayerType(View.LAYER_TYPE_NONE, paint)
    }
}

fun currentTime() = System.currentTimeMillis()

fun Context.vibrate(duration: Long = 50) = vibrateAndroid(duration)

fun Activity.dismissKeyboard() {
    val view = currentFocus
    if (view != null) {
        // If nothing has focus or the service is not an InputMethodManager, nothing happens.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.flip() {
    // Negating the horizontal scale mirrors the view; calling it twice restores the original.
    scaleX = -scaleX
}

fun View.loadBitmap(): Bitmap? {
    // An unmeasured or zero-sized view yields null instead of a bitmap.
    if (width > 0 && height > 0) {
        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)
        // Lays the view out at the origin with its current size so it draws into the bitmap's
        // bounds.
        layout(0, 0, width, height)
        draw(canvas)
        return bitmap
    }
    return null
}

// Draws the view into bitmaps of at most 1500 px height each when the width exceeds 1500 px
inline fun View.yieldBitmap(action: (Point, Bitmap) -> Unit) {
    if (width > 0 && height > 0) {
        if (width <= 1500) {
            createBitmap(width, height).let { bitmap ->
                val canvas = Canvas(bitmap)
                canvas.translate(0f, -0f)
                layout(0, 0, width, height)
                draw(canvas)
                action(Point(0, 0), bitmap)
            }
        } else {
            val chunks = ceil(height / 1500f).roundToInt()
            repeat(chunks) {
                // Strip height uses the same remainder rule as chunkedBitmapCrop.
                createBitmap(width, (if ((it * 1500) + 1500 > height) 1500 - ((it * 1500) + 1500 - height) else 1500)).let { bitmap ->
                    val canvas = Canvas(bitmap)
                    // Shifting up by the strip's y puts that slice of the view at the bitmap's
                    // top. The Point passed to action carries the same offset.
                    canvas.translate(0f, -(it * 1500).toFloat())
                    layout(0, 0, width, height)
                    draw(canvas)
                    action(Point(0, (it * 1500)), bitmap)
                }
            }
        }
    }
}

fun ViewPoint.isCloseTo(other: ViewPoint) =
    (abs(x - other.x) < 1) && (abs(y - other.y) < 1)

/**
 * Both axes must move by at least 5, so (0,0) against (10,2) is not far.
 */
fun ViewPoint.isFarFrom(other: ViewPoint) =
    (abs(x - other.x) >= 5) && (abs(y - other.y) >= 5)

fun LayoutDirection.toLayoutDirection() = when (this) {
    LayoutDirection.RTL -> android.util.LayoutDirection.RTL
    LayoutDirection.LTR -> android.util.LayoutDirection.LTR
}

/**
 * Maps a 0–100 percentage to 0–255 with integer division, e.g. 50 gives 127.
 */
fun Int.toPaintAlpha() = (this * 255) / 100

fun Int.withAlpha(alpha: Int): Int = argbInfo.copy(alpha = alpha).toARGB()

fun Float.roundDownToMultipleOf(base: Float): Float {
    // Rounds to the nearest multiple: 7.4 with base 5 gives round(1.48) = 1, so 5, and 8 gives
    // round(1.6) = 2, so 10.
    val multiplier: Float = round(this / base)
    return base * multiplier
}

fun Float.negative() = -this

fun Float.minusRotation(rotation: Float): Float {
    val newRotation = this - rotation
    // Adds 360 once to wrap into range, e.g. 10 minus 30 gives 340. A result below -360 stays
    // negative.
    return newRotation.let { if (it < 0) it + 360f else it }
}

fun View.setSoftwareLayerType(paint: Paint? = null) {
    // Skips the call when the view is already software-backed.
    if (layerType != View.LAYER_TYPE_SOFTWARE)
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
}
